package app.outcome;

import java.util.Collections;
import java.util.Map;

/**
 * What the attribution listener hands its router when no conversion data arrived.
 */
public final class Outcome {
    /** No conversion data: every field the router reads is absent. */
    public static final Map<String, Object> FAILED = Collections.emptyMap();
}
