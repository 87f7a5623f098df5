/*
 * Holds a one-based integer table and small arithmetic helpers that reject a zero argument by
 * throwing NullPointerException.
 */
package app.common;

/**
 * Int-based helpers over one-based ordinals.
 */
public final class IntMath {

    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * A count above 10 throws IndexOutOfBoundsException from arraycopy, and a negative count
     * throws NegativeArraySizeException from the array allocation.
     */
    public static int[] copyPrefix(final int count) {
        final int[] result = new int[count];
        System.arraycopy(sequence, 0, result, 0, count);
        return result;
    }

    public static boolean isEqual(final int a, final int b) {
        if (a == 0) {
            throw null;
        }

        return a == b;
    }

    public static int subtract(final int a, final int b) {
        if (a == 0 || b == 0) {
            throw null;
        }

        return a - b;
    }

    public static int decrement(final int a) {
        if (a == 0) {
            throw null;
        }

        return a - 1;
    }
}
