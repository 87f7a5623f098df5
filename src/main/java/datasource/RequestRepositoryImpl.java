package datasource;

import android.content.Context;

/**
 * Gives the splash screen's device-settings reading its context.
 */
public final class RequestRepositoryImpl {
    public final Context context;

    public RequestRepositoryImpl(Context context) {
        this.context = context;
    }
}
