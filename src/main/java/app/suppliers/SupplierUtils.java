package app.suppliers;

import app.support.MemoizedSupplier;
import app.support.Supplier;

/**
 * Helpers for wrapping suppliers; not instantiable.
 */
public final class SupplierUtils {
    private SupplierUtils() {
    }

    /**
     * Wraps the delegate so it runs at most once; an already memoizing supplier is returned as is.
     */
    public static Supplier memoize(Supplier delegate) {
        // Avoids wrapping twice, which would add a second layer of caching.
        if (delegate instanceof MemoizedSupplier) {
            return delegate;
        }
        return new MemoizedSupplier(delegate);
    }
}
