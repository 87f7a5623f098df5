// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics null and equality checks (name-first argument order).
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each check goes to Intrinsics, with the name taken first; checkNotNull(name, value) goes to
 * checkNotNullParameter, so its message names a parameter instead of using the name as given.
 */
public class Preconditions {
    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
