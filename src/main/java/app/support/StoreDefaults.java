package app.support;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory for store maps; not instantiable.
 */
public final class StoreDefaults {
    private StoreDefaults() {
    }

    /**
     * A fresh, empty map for each store, so no two stores share their values.
     */
    public static Map<String, Object> create() {
        return new HashMap<>();
    }
}
