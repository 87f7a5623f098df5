// Stands in for Kotlin's kotlin.text contains and replace.
package text;

import kotlin.text.StringsKt;

public final class UrlMatcher {
    public static boolean containsText(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
