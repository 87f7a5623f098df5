/*
 * Client-side binder proxy for an event handler: logEvent sends its data as a one-way transaction
 * with code 1, and getEventCount sends an empty request with code 2 and reads back one int.
 */
package app.support;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends app.binder.BaseProxy implements EventHandler {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 2);
    }

    @Override
    public final void logEvent(long timestamp, Bundle params, String origin, String name) {
        Parcel parcel = obtainData();
        // The remote side reads fields in this exact order, so origin, name, bundle and timestamp
        // must not be reordered.
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelHelper.writeParcelable(parcel, params);
        parcel.writeLong(timestamp);
        transactOneway(parcel, 1);
    }

    @Override
    public final int getEventCount() {
        Parcel parcel = transact(obtainData(), 2);
        int readInt = parcel.readInt();
        // The reply parcel is recycled only after its int has been read.
        parcel.recycle();
        return readInt;
    }
}
