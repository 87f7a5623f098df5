/*
 * Number of the evaluator; asNumber returns it boxed, and asString prints whole values without a
 * fraction.
 */
package app.support;

public final class NumberValue extends Value {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    /**
     * Whole numbers print without a fraction, so 1 + "2" concatenates to "12".
     */
    @Override
    public String asString() {
        if (Double.isNaN(value)) {
            return "NaN";
        }
        if (Double.isInfinite(value)) {
            return value > 0 ? "Infinity" : "-Infinity";
        }
        // 3.0 prints "3" and -0.0 prints "0"; 1e20 lies beyond the long range, so the cast does
        // not round-trip and it prints "1.0E20".
        if (value == (long) value) {
            return Long.toString((long) value);
        }
        return Double.toString(value);
    }

    @Override
    public Double asNumber() {
        return value;
    }
}
