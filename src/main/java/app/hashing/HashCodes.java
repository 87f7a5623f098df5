package app.hashing;

/**
 * Hash combining for the data classes.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Adds the value's hash (0 for null) to the running hash and multiplies by the factor.
     */
    public static int combine(Object value, int hash, int factor) {
        // e.g. hash 1, value hash 5, factor 31 gives (1 + 5) * 31 = 186; overflow wraps.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
