package app.deferred;

/**
 * Told of each new value once attached to a broker.
 */
public interface Request {
    /**
     * Called once per new value, on whatever thread the source runs it.
     */
    void onChanged(Object value);
}
