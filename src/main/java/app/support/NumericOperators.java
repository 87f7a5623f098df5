/*
 * Evaluates named numeric operators over operands that are first resolved through a Resolver,
 * producing new values. The integer kind chosen at construction fixes two things: which operators
 * the constructor registers in the inherited operators collection, and which group of cases
 * evaluate consults. Each case checks the operand count, resolves operands in list order, converts
 * them to numbers where needed and wraps the result. A name outside the selected group raises the
 * exception built by unsupported.
 */
package app.support;

import static app.support.OperatorUtils.*;

import app.support.Resolver;
import java.util.ArrayList;

/**
 * Standard numeric operator sets.
 */
public final class NumericOperators extends OperatorLibrary {

    /**
     * Group selector read by both the constructor and evaluate; being final, it stays fixed for
     * the instance's lifetime.
     */
    public final int kind;

    public NumericOperators(int kind) {
        this.kind = kind;
        // Kind 1 registers the arithmetic and increment/decrement operators; every other value, 0
        // included, registers the bitwise set.
        if (kind == 1) {
            operators.add(Operator.ADD);
            operators.add(Operator.DIVIDE);
            operators.add(Operator.MODULUS);
            operators.add(Operator.MULTIPLY);
            operators.add(Operator.NEGATE);
            operators.add(Operator.POST_DECREMENT);
            operators.add(Operator.POST_INCREMENT);
            operators.add(Operator.PRE_DECREMENT);
            operators.add(Operator.PRE_INCREMENT);
            operators.add(Operator.SUBTRACT);
        } else {
            operators.add(Operator.BITWISE_AND);
            operators.add(Operator.BITWISE_LEFT_SHIFT);
            operators.add(Operator.BITWISE_NOT);
            operators.add(Operator.BITWISE_OR);
            operators.add(Operator.BITWISE_RIGHT_SHIFT);
            operators.add(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT);
            operators.add(Operator.BITWISE_XOR);
        }
    }

    @Override
    public final Value evaluate(String operator, Resolver resolver, ArrayList<Value> operands) {
        // Kind 0 takes the bitwise group and any other kind the arithmetic group; every bitwise
        // branch returns or throws, so nothing falls through into default.
        switch (kind) {
            case 0:
                switch (toOperator(operator)) {
                    case BITWISE_AND:
                        checkArity("BITWISE_AND", 2, operands);
                        // Both operands pass through toInt32 before combining, and the int result
                        // is widened to double for NumberValue.
                        return new NumberValue((double)(toInt32(resolver.resolve(operands.get(0)).asNumber())
                            & toInt32(resolver.resolve(operands.get(1)).asNumber())));
                    case BITWISE_LEFT_SHIFT:
                        checkArity("BITWISE_LEFT_SHIFT", 2, operands);
                        // Shift counts go through toUint32 and are masked with 31, so only the low
                        // five bits count: a count of 33 shifts by 1, and 32 shifts by 0.
                        return new NumberValue((double)(toInt32(resolver.resolve(operands.get(0)).asNumber())
                            << (int)(toUint32(resolver.resolve(operands.get(1)).asNumber()) & 31L)));
                    case BITWISE_NOT:
                        checkArity("BITWISE_NOT", 1, operands);
                        return new NumberValue((double)~toInt32(resolver.resolve(operands.get(0)).asNumber()));
                    case BITWISE_OR:
                        checkArity("BITWISE_OR", 2, operands);
                        return new NumberValue((double)(toInt32(resolver.resolve(operands.get(0)).asNumber())
                            | toInt32(resolver.resolve(operands.get(1)).asNumber())));
                    case BITWISE_RIGHT_SHIFT:
                        checkArity("BITWISE_RIGHT_SHIFT", 2, operands);
                        return new NumberValue((double)(toInt32(resolver.resolve(operands.get(0)).asNumber())
                            >> (int)(toUint32(resolver.resolve(operands.get(1)).asNumber()) & 31L)));
                    case BITWISE_UNSIGNED_RIGHT_SHIFT:
                        checkArity("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, operands);
                        // Unlike the signed shift, the left operand is converted with toUint32
                        // rather than toInt32 before the >>> shift.
                        return new NumberValue((double)(toUint32(resolver.resolve(operands.get(0)).asNumber())
                            >>> (int)(toUint32(resolver.resolve(operands.get(1)).asNumber()) & 31L)));
                    case BITWISE_XOR:
                        checkArity("BITWISE_XOR", 2, operands);
                        return new NumberValue((double)(toInt32(resolver.resolve(operands.get(0)).asNumber())
                            ^ toInt32(resolver.resolve(operands.get(1)).asNumber())));
                    default:
                        // For kind 0, arithmetic names end here as well.
                        throw unsupported(operator);
                }
            default:
                switch (toOperator(operator)) {
                    case ADD:
                        checkArity("ADD", 2, operands);
                        Value left0 = resolver.resolve(operands.get(0));
                        Value right0 = resolver.resolve(operands.get(1));
                        // Either side being a StringValue or an UndefinedValue turns the addition
                        // into concatenation of both asString forms; numeric addition applies only
                        // when neither is.
                        if (left0 instanceof UndefinedValue || left0 instanceof StringValue
                            || right0 instanceof UndefinedValue || right0 instanceof StringValue) {
                            return new StringValue(left0.asString() + right0.asString());
                        }
                        return new NumberValue(left0.asNumber() + right0.asNumber());
                    case DIVIDE:
                        checkArity("DIVIDE", 2, operands);
                        return new NumberValue(resolver.resolve(operands.get(0)).asNumber()
                            / resolver.resolve(operands.get(1)).asNumber());
                    case MODULUS:
                        checkArity("MODULUS", 2, operands);
                        return new NumberValue(resolver.resolve(operands.get(0)).asNumber()
                            % resolver.resolve(operands.get(1)).asNumber());
                    case MULTIPLY:
                        checkArity("MULTIPLY", 2, operands);
                        return new NumberValue(resolver.resolve(operands.get(0)).asNumber()
                            * resolver.resolve(operands.get(1)).asNumber());
                    case NEGATE:
                        checkArity("NEGATE", 1, operands);
                        return new NumberValue(-resolver.resolve(operands.get(0)).asNumber());
                    // The first operand's value is captured before the second is resolved, and the
                    // second's result is discarded, so the caller gets the value from before that
                    // step.
                    case POST_DECREMENT, POST_INCREMENT:
                        // Arity is checked under the operator string as passed, since two
                        // operators share this branch.
                        checkArity(operator, 2, operands);
                        Value current = resolver.resolve(operands.get(0));
                        resolver.resolve(operands.get(1));
                        return current;
                    case PRE_DECREMENT, PRE_INCREMENT:
                        checkArity(operator, 1, operands);
                        // No arithmetic happens here; the single resolved operand is returned as
                        // is.
                        return resolver.resolve(operands.get(0));
                    case SUBTRACT:
                        checkArity("SUBTRACT", 2, operands);
                        // Computed as the left operand plus the negated right: 7 and 3 give 7 + -3
                        // = 4.
                        return new NumberValue(resolver.resolve(operands.get(0)).asNumber()
                            + -resolver.resolve(operands.get(1)).asNumber());
                    default:
                        throw unsupported(operator);
                }
        }
    }
}
