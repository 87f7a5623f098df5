package app.support;

import java.util.List;

/**
 * Operator lookup, argument-count checks and the integer conversions of the evaluator.
 */
public class OperatorSupport {
    protected OperatorSupport() {
    }

    public static Operator toOperator(String name) {
        try {
            // The name must match an Operator constant exactly, case included.
            return Operator.valueOf(name);
        } catch (IllegalArgumentException e) {
            // Unknown names give the same error as unsupported ones.
            throw unsupported(name);
        }
    }

    /**
     * Returned, not thrown, so callers write throw unsupported(name).
     */
    public static RuntimeException unsupported(String name) {
        return new UnsupportedOperationException("Command not supported: " + name);
    }

    /**
     * Requires exactly count operands.
     */
    public static void checkArity(String name, int count, List<?> operands) {
        if (operands.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + operands.size());
        }
    }

    /**
     * Requires at least count arguments.
     */
    public static void checkArgCount(String name, int count, List<?> arguments) {
        if (arguments.size() < count) {
            throw new IllegalArgumentException(name + " operation requires at least " + count + " parameters found " + arguments.size());
        }
    }

    /**
     * NaN becomes 0, infinities stay, anything else is truncated towards zero.
     */
    public static double toInteger(double value) {
        if (Double.isNaN(value)) {
            return 0;
        }
        // Zero is returned as is, which keeps the sign of -0.0.
        if (Double.isInfinite(value) || value == 0) {
            return value;
        }
        // e.g. 2.7 gives 2 and -2.7 gives -2.
        return value > 0 ? Math.floor(value) : Math.ceil(value);
    }

    /**
     * The integer part modulo 2^32, in 0..4294967295; NaN and infinities give 0.
     */
    public static long toUint32(Double value) {
        double integer = toInteger(value);
        if (Double.isInfinite(integer)) {
            return 0;
        }
        // Java's % keeps the sign, e.g. -1 stays -1, and the mask turns it into 4294967295.
        return ((long) (integer % 4294967296.0)) & 0xFFFFFFFFL;
    }

    /**
     * toUint32 read as a signed 32-bit int.
     */
    public static int toInt32(Double value) {
        // e.g. 4294967295 becomes -1 and 2147483648 becomes -2147483648.
        return (int) toUint32(value);
    }
}
