// Stands in for Kotlin's kotlin.text string equality.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean matchesText(String text, String other) {
        return StringsKt.equals(text, other, false);
    }
}
