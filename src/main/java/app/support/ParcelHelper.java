package app.support;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers; a reader must check the 0/1 flag before reading a value.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /**
     * Writes 0 for null, otherwise 1 followed by the value's own parcel form.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Flag 0 writes the value with no special write flags.
        value.writeToParcel(parcel, 0);
    }
}
