package app.support;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Reads configuration key/value rows from a content provider.
 */
public final class ConfigContentLoader {
    // Column order of a query: the key first, then its value.
    public static final String[] PROJECTION = {"key", "value"};

    /**
     * Together with uri, names where the key/value rows are read from.
     */
    public final ContentResolver contentResolver;
    public final Uri uri;

    public ConfigContentLoader(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }
}
