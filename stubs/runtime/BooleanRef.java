// Stands in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef (a boolean a lambda captures and changes).
package runtime;

public class BooleanRef {
    public boolean value;
}
