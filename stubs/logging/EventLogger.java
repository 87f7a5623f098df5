// Stands in for the Facebook SDK's app events logger: the anonymous device id, made once and kept on the device.
package logging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class EventLogger {
    public static synchronized String getAnonymousId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app_events", Context.MODE_PRIVATE);
        String id = preferences.getString("anonymous_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("anonymous_id", id).apply();
        }
        return id;
    }

    public static String deviceGuid(Context context) {
        return getAnonymousId(context);
    }
}
