package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of operators and how to evaluate them.
 */
public abstract class OperatorLibrary {
    /**
     * Filled by subclasses; a resolver picks this library only for operators listed here.
     */
    public final List<Operator> operators = new ArrayList<>();

    public abstract Value evaluate(String operator, Resolver resolver, ArrayList<Value> operands);
}
