package app.support;

/**
 * A value of the expression evaluator, seen as a string or as a number.
 */
public abstract class Value {
    /**
     * One shared instance; it holds no state.
     */
    public static final Value UNDEFINED = new UndefinedValue();

    public abstract String asString();

    public abstract Double asNumber();
}
