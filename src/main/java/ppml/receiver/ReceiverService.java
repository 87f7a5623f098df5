/*
 * Defines a Binder interface with one call that sends a Bundle and returns an int. asInterface
 * returns the object queryLocalInterface finds when it implements ReceiverService, and otherwise
 * wraps the binder in Proxy. Proxy marshals the Bundle into a Parcel, sends it as transaction 1,
 * then reads back any exception and the int.
 */
package ppml.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    int deliverBundle(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements ReceiverService {
        public static final int FALLBACK;

        private static final int TRANSACTION_deliverBundle = 1;

        static {
            FALLBACK = 0;
        }

        public static ReceiverService asInterface(IBinder obj) {
            IInterface iface = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (iface != null && iface instanceof ReceiverService) {
                return (ReceiverService) iface;
            }
            return new Proxy(obj);
        }

        public static final class Proxy implements ReceiverService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final int deliverBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // Following the usual AIDL layout, the 1 marks a non-null Bundle as present. A
                    // null bundle throws NullPointerException on the next line.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    // A failed transact falls through to reading the reply.
                    this.remote.transact(TRANSACTION_deliverBundle, data, reply, 0);
                    // Rethrows any exception the remote side reported, before the int result is
                    // read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
