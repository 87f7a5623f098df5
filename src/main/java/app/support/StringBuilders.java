package app.support;

/**
 * Starts the builders that the data classes' toString methods append to.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
