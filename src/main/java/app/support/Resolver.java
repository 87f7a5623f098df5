package app.support;

/**
 * Turns an operand into the value it stands for.
 */
public interface Resolver {
    /**
     * Non-operand values may come back unchanged, as EvalScope.Resolver does.
     */
    Value resolve(Value value);
}
