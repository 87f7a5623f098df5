/*
 * The undefined value: it reads as the text "undefined" and as NaN.
 */
package app.support;

public final class UndefinedValue extends Value {
    @Override
    public String asString() {
        return "undefined";
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }
}
