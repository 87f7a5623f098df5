// Stands in for Firebase's library version extractor: a version string read from the context.
package meta;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
