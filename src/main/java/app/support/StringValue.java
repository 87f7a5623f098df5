package app.support;

public final class StringValue extends Value {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value;
    }

    /**
     * A blank string is 0; text that is not a number is NaN.
     */
    @Override
    public Double asNumber() {
        // Whitespace is trimmed first, so " 42 " is 42 and "  " is 0.
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            // parseDouble also accepts forms such as "1e3" and "Infinity".
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
