// Stands in for OneSignal's preferences reader: reads a string from the OneSignal preferences kept on the device.
package com.onesignal;

import android.content.Context;

public final class OneSignalPrefs {
    // Name of the preferences file OneSignal keeps its values in.
    public static final String PREFS_ONESIGNAL = "OneSignal";

    // Set when OneSignal is initialised with the application context; until then only defaults are read.
    public static volatile Context appContext;

    public static String getString(String preferencesName, String key, String defaultValue) {
        Context context = appContext;
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
