// Stands in for the Facebook SDK's holder of the application context, set when the SDK is initialised.
package sdk;

import android.content.Context;

public final class SdkContext {
    private static volatile Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        Context context = applicationContext;
        if (context == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return context;
    }
}
