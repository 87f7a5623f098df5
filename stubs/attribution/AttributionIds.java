// Stands in for the Facebook SDK's attribution identifiers: no attribution service here, so a fetch answers the identifiers a caller cached, none by default.
package attribution;

import android.content.Context;

public final class AttributionIds {
    public static volatile AttributionIds cachedIdentifiers;

    public final String attributionId;
    public final String advertiserId;
    public final boolean limitTracking;

    public AttributionIds(String attributionId, String advertiserId, boolean limitTracking) {
        this.attributionId = attributionId;
        this.advertiserId = advertiserId;
        this.limitTracking = limitTracking;
    }

    public static final class Fetcher {
        public static AttributionIds fetch(Context context) {
            return cachedIdentifiers;
        }
    }

    public static final class Loader {
        public static AttributionIds load(Context context) {
            return Fetcher.fetch(context);
        }
    }
}
