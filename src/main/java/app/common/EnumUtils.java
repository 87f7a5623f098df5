/*
 * Static lookups that turn small one-based integer codes into fixed name strings and parse a few
 * names back into codes, plus string-joining helpers and a provider loader. Each switch maps a
 * code to a constant. Unmatched input either returns the literal string "null" or throws, and this
 * differs per method, so callers must know which kind they call. The methods share no state, and
 * _values takes its codes from IntMath's sequence table.
 */
package app.common;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import provider.ServiceProvider;

/**
 * Helpers that map enum ordinals to their names and names back to ordinals.
 */
public final class EnumUtils {

    /**
     * Maps "L", "M", "Q" and "H" to 1 through 4 in that order. Matching is exact and
     * case-sensitive, so "m" throws IllegalArgumentException, and null is rejected with a message
     * before the switch.
     */
    public static int parseErrorCorrectionLevel(final String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        switch (name) {
            case "L":
                return 1;
            case "M":
                return 2;
            case "Q":
                return 3;
            case "H":
                return 4;
            default:
                throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel." + name);
        }
    }

    /**
     * Codes 1 to 9 give lowercase operator words; for example, 6 gives "greater_or_equal". Any
     * other code, including 0, throws NullPointerException through throw null.
     */
    public static String toOperatorString(final int type) {
        switch (type) {
            case 1:
                return "greater";
            case 2:
                return "less";
            case 3:
                return "equal";
            case 4:
                return "not_equal";
            case 5:
                return "less_or_equal";
            case 6:
                return "greater_or_equal";
            case 7:
                return "exists";
            case 8:
                return "not_exists";
            case 9:
                return "in";
            default:
                throw null;
        }
    }

    /**
     * Uses the same codes as toOperatorString but returns upper-case constant names, and 9 gives
     * "CONTAINS" here but "in" there. Unknown codes return the string "null" instead of throwing.
     */
    public static String toOperatorConstantName(final int type) {
        switch (type) {
            case 1:
                return "GREATER_THAN";
            case 2:
                return "LESS_THAN";
            case 3:
                return "EQUAL_TO";
            case 4:
                return "NOT_EQUAL_TO";
            case 5:
                return "LESS_THAN_OR_EQUAL_TO";
            case 6:
                return "GREATER_THAN_OR_EQUAL_TO";
            case 7:
                return "EXISTS";
            case 8:
                return "NOT_EXISTS";
            case 9:
                return "CONTAINS";
            default:
                return "null";
        }
    }

    /**
     * Returns 1 to 4 unchanged, so its only effect is to reject every other value with
     * NullPointerException.
     */
    public static int checkLevel(final int type) {
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Any code other than 1 or 2 yields the four-letter string "null", not a null reference.
     */
    public static String toSourceName(final int type) {
        switch (type) {
            case 1:
                return "User";
            case 2:
                return "Server";
            default:
                return "null";
        }
    }

    /**
     * Returns a fresh array {1, 2, ..., 9}, the first nine entries of IntMath.sequence, which
     * matches the nine operator codes above.
     */
    public static int[] _values() {
        return IntMath.copyPrefix(9);
    }

    public static String toPositionName(final int type) {
        switch (type) {
            case 1:
                return "TOP_BANNER";
            case 2:
                return "BOTTOM_BANNER";
            case 3:
                return "CENTER_MODAL";
            case 4:
                return "FULL_SCREEN";
            default:
                return "null";
        }
    }

    public static String toStatusName(final int type) {
        switch (type) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            case 3:
                return "AUTH_ERROR";
            default:
                return "null";
        }
    }

    /**
     * Reorders the codes as 1 to 1, 2 to 0, 3 to 3 and 4 to 2, so results fall in 0 to 3. Other
     * codes throw NullPointerException.
     */
    public static int mapStatusOrdinal(final int type) {
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return 3;
            case 4:
                return 2;
            default:
                throw null;
        }
    }

    /**
     * Only 1 and 2 are valid; unlike toStatusName, any other code throws instead of returning
     * "null".
     */
    public static String toResetReasonName(final int type) {
        switch (type) {
            case 1:
                return "SERVER_RESET";
            case 2:
                return "OTHER";
            default:
                throw null;
        }
    }

    /**
     * Reverses toPositionName for its four names; for example, "CENTER_MODAL" gives 3, and
     * parsePosition(toPositionName(n)) returns n for n from 1 to 4.
     */
    public static int parsePosition(final String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        switch (name) {
            case "TOP_BANNER":
                return 1;
            case "BOTTOM_BANNER":
                return 2;
            case "CENTER_MODAL":
                return 3;
            case "FULL_SCREEN":
                return 4;
            default:
                throw new IllegalArgumentException("No enum constant com.onesignal.WebViewManager.Position." + name);
        }
    }

    /**
     * Returns the builder so callers can keep appending; a null argument is appended as the text
     * "null".
     */
    public static StringBuilder concatStrings(final String parent, final String child) {
        return new StringBuilder().append(parent).append(child);
    }

    public static String appendInt(final String str, final int val) {
        return str + val;
    }

    /**
     * Each call builds a one-element list holding a new DefaultServiceProvider. Any Throwable from
     * its construction is rethrown as ServiceConfigurationError with the original as the cause.
     * The list has a fixed size, so the iterator's remove throws.
     */
    public static Iterator<? extends ServiceProvider> loadProviders() {
        final List<? extends ServiceProvider> list;
        try {
            list = Arrays.asList(new ServiceProvider[]{
                    new providerimpl.DefaultServiceProvider()});
        } catch (final Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }

        return list.iterator();
    }
}
