/*
 * Declares a Binder interface with three calls, plus a Proxy that turns each call into a Parcel
 * transaction on a remote IBinder. Each proxy method writes the interface token and its arguments
 * into a fresh data Parcel and transacts with a fixed code. It then lets reply.readException
 * rethrow any remote failure and reads back one int as the boolean result. Both parcels are
 * recycled in a finally block, so they return to the pool even when the transaction throws.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tabs.TabsCallback;

public interface CustomTabsService extends IInterface {

    abstract class Stub extends Binder implements CustomTabsService {
        public static final int CALL_BASE = 0;

        public static final class Proxy implements CustomTabsService {

            /**
             * This is the binder that every transaction goes to, and it must be set before any
             * call, or transact throws a NullPointerException.
             */
            public IBinder remote;

            @Override
            public final boolean requestUri(TabsCallback callback, Uri uri, Bundle bundle) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the one the receiving stub enforces, or the remote side
                    // rejects the call.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback);
                    // A 1 or 0 flag tells the reader whether a Uri follows, so a null uri is sent
                    // as just the 0.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The bundle always gets a present flag, unlike the uri.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    data.writeTypedList(null);
                    // Code 4 selects this call on the remote side; attachCallback uses 3 and
                    // sendEmptyRequest uses 2.
                    if (!this.remote.transact(4, data, reply, 0)) {
                        int i = Stub.CALL_BASE;
                    }
                    reply.readException();
                    // Any nonzero int counts as true.
                    result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean attachCallback(TabsCallback callback) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int i = Stub.CALL_BASE;
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean sendEmptyRequest() throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(0L);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int i = Stub.CALL_BASE;
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    boolean requestUri(TabsCallback callback, Uri uri, Bundle bundle) throws RemoteException;

    boolean attachCallback(TabsCallback callback) throws RemoteException;

    boolean sendEmptyRequest() throws RemoteException;
}
