/*
 * Both constructors hand the base store a newly created set of store defaults.
 */
package app.support;

public final class DefaultStore extends StoreBase implements Store {
    public DefaultStore() {
        super(StoreDefaults.create());
    }

    public DefaultStore(int i) {
        super(StoreDefaults.create());
    }
}
