/*
 * Checks the ReceiverService proxy against local Binder objects standing in for the remote side.
 * On success the reply's int is returned, and the parcel reaching the binder holds the interface
 * token, an int 1 and then the bundle. An exception written into the reply is rethrown to the
 * caller. A binder that does not handle the call yields 0.
 */
package ppml.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiverServiceTest {
    /**
     * Must match the token the proxy writes, since enforceInterface in the fake binder throws on
     * any other token.
     */
    private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";

    @Test
    public void proxyParcelReachesBinderInOrder() throws Exception {
        final List<Object> seen = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(DESCRIPTOR);
                seen.add(code);
                seen.add(data.readInt());
                seen.add(Bundle.CREATOR.createFromParcel(data).getString("key"));
                reply.writeNoException();
                reply.writeInt(42);
                return true;
            }
        };
        // A plain Binder has no local interface attached, so asInterface wraps it in a Proxy that
        // goes through transact.
        ReceiverService service = ReceiverService.Stub.asInterface(remote);
        assertTrue(service instanceof ReceiverService.Stub.Proxy);
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        assertEquals(42, service.deliverBundle(bundle));
        // The sequence is the transaction code 1, the int 1 read ahead of the bundle, and the
        // bundle's value.
        assertEquals(Arrays.asList(1, 1, "value"), seen);
    }

    @Test
    public void remoteErrorsAndUnhandledCalls() throws Exception {
        Binder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The exception is serialised into the reply, and the proxy's read of the reply
                // header rethrows it with the same message.
                reply.writeException(new IllegalStateException("refused"));
                return true;
            }
        };
        assertEquals("refused", assertThrows(IllegalStateException.class,
                () -> ReceiverService.Stub.asInterface(failing).deliverBundle(new Bundle())).getMessage());
        // A binder that does not handle the code leaves the reply empty, which reads as 0.
        assertEquals(0, ReceiverService.Stub.asInterface(new Binder()).deliverBundle(new Bundle()));
    }
}
