/*
 * Application subclass that, after the base class's own startup, starts the OneSignal SDK with
 * this context and app ID and sets its log levels.
 */
package com.soldelin.tropicalislan;

import app.di.BaseApplication;

import com.onesignal.OneSignal;

public final class MyApplication extends BaseApplication {

    @Override
    public final void onCreate() {
        // Runs first so the base application's setup is done before the SDK starts.
        super.onCreate();
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
    }
}
