// Stands in for the library's deferred-registration / callback type under the made-up name the code uses.
package registry;

/**
 * Takes a value of type K and answers with V. register hands a listener to apply, so a deferred
 * source registers its listeners there and a callback handles its argument there.
 */
public interface Registry<K, V> {
    V apply(K key);

    default void register(K listener) {
        apply(listener);
    }
}
