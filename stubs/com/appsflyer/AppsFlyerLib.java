// Stands in for the AppsFlyer SDK's AppsFlyerLib: no network; start answers with conversion data only when a caller set some.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    private String hostPrefix = "";
    private String host = "";
    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    // No attribution service here: stays null (a failure) unless a caller sets data.
    private Map<String, Object> conversionData;

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public void setHost(String hostPrefix, String host) {
        this.hostPrefix = hostPrefix;
        this.host = host;
    }

    /** The device's install id: made once, then kept in the app's preferences. */
    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
            preferences.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
        return this;
    }

    /** Sets the conversion data the next start reports; null makes start report a failure. */
    public void setConversionData(Map<String, Object> conversionData) {
        this.conversionData = conversionData == null ? null : new HashMap<>(conversionData);
    }

    /** Answers the listener given to init on the main thread, as the SDK does after its request. */
    public void start(Context context) {
        final AppsFlyerConversionListener listener = conversionListener;
        final Map<String, Object> data = conversionData == null ? null : new HashMap<>(conversionData);
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    listener.onConversionDataSuccess(data);
                } else {
                    listener.onConversionDataFail("no attribution data (dev key " + devKey + ", host " + hostPrefix + host + ")");
                }
            }
        });
    }
}
