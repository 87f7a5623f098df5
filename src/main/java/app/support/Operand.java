package app.support;

import java.util.ArrayList;

/**
 * An operator applied to operands, not yet evaluated; a resolver evaluates it through the operator
 * library that registers the operator.
 */
public final class Operand extends Value {
    public final String operator;
    public final ArrayList<Value> operands;

    public Operand(String operator, ArrayList<Value> operands) {
        this.operator = operator;
        this.operands = operands;
    }

    @Override
    public String asString() {
        // Operands must be resolved before use; reaching here means a resolver was skipped.
        throw new IllegalStateException("Unresolved operand " + operator);
    }

    @Override
    public Double asNumber() {
        throw new IllegalStateException("Unresolved operand " + operator);
    }
}
