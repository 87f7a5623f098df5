/*
 * Checks that the service stub's Proxy writes a broadcastInvalidation call that Room's
 * IMultiInstanceInvalidationCallback stub decodes as onInvalidation with the same table names. The
 * callback stub is passed directly to the proxy as its binder, and the call has completed by the
 * time the assertions run.
 */
package app.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.room.IMultiInstanceInvalidationCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiInstanceInvalidationServiceTest {

    @Test
    public void proxyInvalidationReachesRoomCallbackBinder() throws Exception {
        final List<String[]> received = new ArrayList<>();
        IMultiInstanceInvalidationCallback.Stub callback = new IMultiInstanceInvalidationCallback.Stub() {
            @Override
            public void onInvalidation(String[] tables) {
                received.add(tables);
            }
        };
        // The two names arrive as one array in their original order.
        new MultiInstanceInvalidationService.Stub.Proxy(callback).broadcastInvalidation(new String[]{"app_table", "logs"});
        assertEquals(1, received.size());
        assertArrayEquals(new String[]{"app_table", "logs"}, received.get(0));
    }
}
