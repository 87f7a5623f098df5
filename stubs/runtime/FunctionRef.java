// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl, as runtime.FunctionReferenceBase.
package runtime;

public abstract class FunctionRef extends FunctionReferenceBase {
    public FunctionRef(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature);
    }
}
