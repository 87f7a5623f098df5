/*
 * Base of stores; keeps the map of named values it is given.
 */
package app.support;

import java.util.Map;

public abstract class StoreBase {
    public final Map<String, Object> values;

    protected StoreBase(Map<String, Object> values) {
        this.values = values;
    }
}
