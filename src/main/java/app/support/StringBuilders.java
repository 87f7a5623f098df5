package app.support;

/**
 * Starts the builders that the data classes' toString methods append to; the same builder as
 * TextHelper's.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String start) {
        // Delegates so both classes start builders the same way.
        return TextHelper.newBuilder(start);
    }
}
