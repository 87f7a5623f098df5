// Stands in for the advertising-id client: there is no ad service here, so the id is always unavailable.
package ads;

import android.content.Context;

import errors.AdvertisingException;

public final class AdvertisingIdReader {
    public static final class Info {
        public final String id;

        public Info(String id) {
            this.id = id;
        }
    }

    public static Info getInfo(Context context) throws AdvertisingException {
        throw new AdvertisingException("advertising id unavailable: no ad service");
    }
}
