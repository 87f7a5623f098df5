// Stands in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef, as runtime.BooleanRef.
package runtime;

public final class BooleanHolder extends BooleanRef {
}
