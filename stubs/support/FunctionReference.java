// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl, as runtime.FunctionReferenceBase.
package support;

import runtime.FunctionReferenceBase;

public abstract class FunctionReference extends FunctionReferenceBase {
    public FunctionReference(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature);
    }
}
