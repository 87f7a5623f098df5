package device;

import android.content.Context;

/**
 * Gives the splash screen's battery reading its context.
 */
public final class BatteryInfo {
    public final Context context;

    public BatteryInfo(Context context) {
        this.context = context;
    }
}
