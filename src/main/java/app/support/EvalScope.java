/*
 * Holds the evaluator's Resolver, which evaluates an Operand through the first library that
 * registers its operator.
 */
package app.support;

import java.util.Arrays;
import java.util.List;

public final class EvalScope {
    private EvalScope() {
    }

    /**
     * Evaluates operands through its operator libraries; any other value stands for itself.
     */
    public static class Resolver implements app.support.Resolver {
        public final List<OperatorLibrary> libraries;

        public Resolver(OperatorLibrary... libraries) {
            // Arrays.asList gives a fixed-size list backed by the array, so libraries cannot be
            // added later.
            this.libraries = Arrays.asList(libraries);
        }

        @Override
        public Value resolve(Value value) {
            if (!(value instanceof Operand)) {
                return value;
            }
            Operand operand = (Operand) value;
            // An operator name with no Operator constant throws here, before any library is
            // searched.
            Operator operator = OperatorSupport.toOperator(operand.operator);
            for (OperatorLibrary library : libraries) {
                if (library.operators.contains(operator)) {
                    // Passes itself as the resolver, so the library can resolve nested operands
                    // the same way.
                    return library.evaluate(operand.operator, this, operand.operands);
                }
            }
            // The operator exists but no library in the list registers it.
            throw OperatorSupport.unsupported(operand.operator);
        }
    }
}
