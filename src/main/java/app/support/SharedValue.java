package app.support;

/**
 * The value SharedSupplier hands to every caller.
 */
public interface SharedValue {
}
