package util;

/**
 * The code's string-hiding helper. It decodes nothing: every call answers an empty string.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return "";
    }
}
