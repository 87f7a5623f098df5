// Stands in for Firebase's Deferred: its handler is told once the value's supplier is provided.
package inject;

public final class DeferredSupply {
    public interface Handler {
        void handle(ValueSupplier supplier);
    }
}
