package app.support;

public final class TextHelper {
    private TextHelper() {
    }

    /**
     * A builder that starts with the given text.
     */
    public static StringBuilder newBuilder(String start) {
        // A null start throws NullPointerException from StringBuilder.
        return new StringBuilder(start);
    }
}
