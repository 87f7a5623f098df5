// Stands in for Kotlin's Charsets under the name the library code uses; hands on to it.
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;
}
