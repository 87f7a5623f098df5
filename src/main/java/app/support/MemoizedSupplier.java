/*
 * Calls a delegate supplier at most once and caches its result, using double-checked locking on a
 * volatile flag so that later calls return the cached value without locking.
 */
package app.support;

public final class MemoizedSupplier implements Supplier {
    public volatile Supplier delegate;
    public volatile boolean initialized;
    /**
     * This field is not volatile; it is written before the volatile flag is set, and readers check
     * the flag first, so they see the write.
     */
    public Object value;

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        Object supplier = this.delegate;
        // Once the delegate has been cleared, the description shows the cached value in its place.
        return TextHelper.newBuilder("Suppliers.memoize(").append(supplier == null ? TextHelper.newBuilder("<supplier that returned ").append(this.value).append(">").toString() : supplier).append(")").toString();
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier supplier = this.delegate;
                    // This throws NullPointerException if the supplier was constructed with a null
                    // delegate.
                    supplier.getClass();
                    Object t = supplier.get();
                    this.value = t;
                    this.initialized = true;
                    // The delegate is no longer needed once the value is cached
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }
}
