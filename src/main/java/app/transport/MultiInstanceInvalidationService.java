/*
 * Binder interface for sending a list of invalidated table names to another process. Stub is the
 * Binder side and Proxy wraps a remote IBinder, writing the interface token and the table array
 * into a parcel and sending it as a one-way transaction.
 */
package app.transport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationService extends IInterface {
    void broadcastInvalidation(String[] tables) throws RemoteException;

    abstract class Stub extends Binder implements MultiInstanceInvalidationService {
        public static final int TRANSACTION_broadcastInvalidation = 0;

        public static final class Proxy implements MultiInstanceInvalidationService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void broadcastInvalidation(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // The receiving side reads this token before the table names, so both sides
                    // must write and read them in the same order.
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // FLAG_ONEWAY sends the call one-way, so there is no reply parcel and the call
                    // does not wait.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws a RemoteException.
                    data.recycle();
                }
            }
        }
    }
}
