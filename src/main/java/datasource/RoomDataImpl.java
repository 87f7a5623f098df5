package datasource;

import android.content.Context;

/**
 * Gives the splash screen's battery reading its context.
 */
public final class RoomDataImpl {
    public final Context context;

    public RoomDataImpl(Context context) {
        this.context = context;
    }
}
