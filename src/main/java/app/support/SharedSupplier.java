/*
 * Exposes one shared instance whose get returns the SharedValue produced by a SharedValueImpl,
 * wrapped in an InstanceSupplier and then passed through SupplierUtils.memoize.
 */
package app.support;

public final class SharedSupplier implements Supplier {
    public static final SharedSupplier INSTANCE = new SharedSupplier();
    public final Supplier delegate;

    public SharedSupplier() {
        SharedValueImpl memoizing = new SharedValueImpl();
        InstanceSupplier synchronizing = new InstanceSupplier(memoizing);
        this.delegate = app.suppliers.SupplierUtils.memoize(synchronizing);
    }

    @Override
    public final Object get() {
        return (SharedValue) this.delegate.get();
    }
}
