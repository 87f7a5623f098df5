package app.support;

/**
 * Always supplies the instance it was given.
 */
public final class InstanceSupplier implements Supplier {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        // Returns the same reference on every call, null if built with null.
        return instance;
    }
}
