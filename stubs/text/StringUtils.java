// Stands in for Kotlin's kotlin.text split (with its default-argument mask) and string equality.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    /** Bit 4 of mask: no limit given (as Kotlin's split$default). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean matchesText(String text, String other) {
        return StringsKt.equals(text, other, false);
    }
}
