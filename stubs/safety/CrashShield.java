// Stands in for the Facebook SDK's crash shield under a second name; hands on to CrashGuard.
package safety;

public final class CrashShield {
    public static boolean isCrashing(Object owner) {
        return CrashGuard.isCrashing(owner);
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        CrashGuard.handleThrowable(owner, throwable);
    }
}
