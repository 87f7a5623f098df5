// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl (a function reference of a given arity).
package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
