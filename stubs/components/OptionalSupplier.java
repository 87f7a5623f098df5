// Stands in for Firebase's OptionalProvider: EMPTY until a supplier is provided, and the handler waiting for it.
package components;

import inject.DeferredSupply;
import inject.ValueSupplier;

public final class OptionalSupplier {
    public static final ValueSupplier EMPTY = new ValueSupplier() {
    };

    public DeferredSupply.Handler handler;
    public volatile ValueSupplier delegate = EMPTY;

    public OptionalSupplier(DeferredSupply.Handler handler) {
        this.handler = handler;
    }
}
