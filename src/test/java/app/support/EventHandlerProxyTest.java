/*
 * Checks the Binder wire format of EventHandlerProxy by handing it a local Binder whose onTransact
 * reads each parcel back field by field into seen. Transaction 1 is a one-way event call carrying
 * two strings, a presence flag, an optional Bundle and a long. Transaction 2 is a two-way call
 * whose reply carries a status and an int. The second test replies with an exception and checks
 * that the proxy rethrows it.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventHandlerProxyTest {
    private static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IEventHandlerProxy";

    @Test
    public void eventParcelReachesBinderInOrder() {
        final List<Object> seen = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails the transaction unless the proxy wrote this interface token first.
                data.enforceInterface(DESCRIPTOR);
                seen.add(code);
                // Code 2 answers with a count: writeNoException first, then the int the proxy
                // reads back.
                if (code == 2) {
                    reply.writeNoException();
                    reply.writeInt(5);
                    return true;
                }
                seen.add(flags);
                seen.add(data.readString());
                seen.add(data.readString());
                // The int before the Bundle is 1 when a Bundle follows, so the call with null
                // params goes straight to the long.
                if (data.readInt() == 1) {
                    seen.add(Bundle.CREATOR.createFromParcel(data).getLong("n"));
                }
                seen.add(data.readLong());
                return true;
            }
        };
        EventHandlerProxy proxy = new EventHandlerProxy(remote);
        Bundle params = new Bundle();
        params.putLong("n", 3L);
        proxy.logEvent(99L, params, "app", "click");
        proxy.logEvent(100L, null, "auto", "open");
        assertEquals(5, proxy.getEventCount());
        // Both event calls arrive as code 1 with FLAG_ONEWAY, strings in argument order and the
        // long written last; the count request comes last.
        assertEquals(Arrays.asList(1, IBinder.FLAG_ONEWAY, "app", "click", 3L, 99L,
                1, IBinder.FLAG_ONEWAY, "auto", "open", 100L, 2), seen);
    }

    @Test
    public void replyExceptionIsRethrown() {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeException(new SecurityException("denied"));
                return true;
            }
        };
        assertThrows(SecurityException.class, () -> new EventHandlerProxy(remote).getEventCount());
    }
}
