package app.support;

import java.util.List;

/**
 * A function of the evaluator, called with its arguments unresolved.
 */
public abstract class NamedFunction {
    public final String name;

    protected NamedFunction(String name) {
        this.name = name;
    }

    /**
     * Arguments arrive unresolved; use resolver to evaluate only those needed.
     */
    public abstract Value evaluate(EvalScope.Resolver resolver, List arguments);
}
