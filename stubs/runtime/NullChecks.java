// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics parameter, lateinit and null checks.
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each check goes to Intrinsics, with the name taken before the value.
 */
public final class NullChecks {
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
