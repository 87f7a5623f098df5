/*
 * Orders script values for sorting: undefined values go after everything else, and the rest
 * compare either by their string forms or through a script comparison function evaluated in the
 * given resolver scope.
 */
package app.support;

import java.util.Arrays;
import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final NamedFunction function;
    public final EvalScope.Resolver context;

    public FunctionComparator(NamedFunction function, EvalScope.Resolver resolver) {
        this.function = function;
        this.context = resolver;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Value first = (Value) o1;
        Value second = (Value) o2;
        NamedFunction function = this.function;
        EvalScope.Resolver resolver = this.context;
        // Undefined values sort after all others
        if (first instanceof UndefinedValue) {
            if (second instanceof UndefinedValue) {
                return 0;
            }
            return 1;
        } else if (second instanceof UndefinedValue) {
            return -1;
        } else {
            // With no comparison function, strings compare by character, so a value 10 sorts
            // before 9 because "10" precedes "9".
            if (function == null) {
                return first.asString().compareTo(second.asString());
            }
            // The function receives the pair as its two arguments, and its numeric result,
            // converted to an integer, gives the order.
            return (int) OperatorSupport.toInteger(function.evaluate(resolver, Arrays.asList(new Value[]{first, second})).asNumber().doubleValue());
        }
    }
}
