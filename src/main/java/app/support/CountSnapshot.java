package app.support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A read-only copy of counts taken when it is built; later changes to the source do not show.
 */
public final class CountSnapshot {
    public final Map<String, Integer> counts;

    public CountSnapshot(Map<String, Integer> counts) {
        // A null map throws NullPointerException from the HashMap copy.
        this.counts = Collections.unmodifiableMap(new HashMap<>(counts));
    }
}
