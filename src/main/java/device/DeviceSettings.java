package device;

import android.content.Context;

/**
 * Gives the splash screen's device-settings reading its context.
 */
public final class DeviceSettings {
    public final Context context;

    public DeviceSettings(Context context) {
        this.context = context;
    }
}
