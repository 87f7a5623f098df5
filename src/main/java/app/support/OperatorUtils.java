package app.support;

/**
 * The operator helpers under the name NumericOperators imports them by; they are OperatorSupport's.
 */
public final class OperatorUtils extends OperatorSupport {
    /**
     * Not instantiable; only the inherited static helpers are used.
     */
    private OperatorUtils() {
    }
}
