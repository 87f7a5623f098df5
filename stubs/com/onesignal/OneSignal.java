// Stands in for the OneSignal push SDK: keeps the app id, external user id and tags on the device, sends nothing.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {
    // Two log-level settings the app assigns directly; nothing is logged remotely.
    public static int logCatLevel;
    public static int visualLogLevel;

    private static Context appContext;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        OneSignalPrefs.appContext = appContext;
    }

    public static void setAppId(String appId) {
        preferences("OneSignal").edit().putString("app_id", appId).apply();
    }

    /** The app passes null for the auth hash and the completion handler. */
    public static void setExternalUserId(String externalUserId, String authHash, Object completionHandler) {
        // The auth hash and completion handler are ignored; OneSignal's SDK also sends the id to
        // its servers.
        preferences("OneSignal").edit().putString("external_user_id", externalUserId).apply();
    }

    public static String getExternalUserId() {
        return preferences("OneSignal").getString("external_user_id", null);
    }

    public static void sendTag(String key, String value) {
        preferences("OneSignalTags").edit().putString(key, value).apply();
    }

    public static Map<String, String> getTags() {
        Map<String, String> tags = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences("OneSignalTags").getAll().entrySet()) {
            tags.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return tags;
    }

    private static SharedPreferences preferences(String name) {
        if (appContext == null) {
            throw new IllegalStateException("OneSignal.initWithContext was not called");
        }
        return appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
