// Stands in for the Facebook SDK's crash shield: an object whose code threw is marked and its guarded code is skipped from then on.
package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isCrashing(Object owner) {
        return crashing.contains(owner);
    }

    public static boolean isDisabled(Object owner) {
        return isCrashing(owner);
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        crashing.add(owner);
    }

    public static void handle(Object owner, Throwable throwable) {
        handleThrowable(owner, throwable);
    }
}
