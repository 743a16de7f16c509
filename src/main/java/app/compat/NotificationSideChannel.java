/*
 * Binder contract for sending one notification, keyed by package name and id, to another process;
 * the nested proxy flattens each call into a parcel and fires it one-way through the binder it
 * holds.
 */
package app.compat;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * Replacing each '$' with '.' yields the dotted name that is written as the interface token.
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notify(String packageName, int id, Notification notification) throws RemoteException;

    public abstract static class Stub extends Binder implements NotificationSideChannel {
        public static final int TRANSACTION_notify = 0;

        public static final class Proxy implements NotificationSideChannel {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void notify(String packageName, int id, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(null);
                    // A 1 or 0 flag tells the reader whether a flattened notification follows.
                    if (notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // One-way with no reply parcel, so the call returns without waiting for the
                    // other side.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, Binder.FLAG_ONEWAY);
                } finally {
                    // Runs in finally so the parcel is released even if transact throws.
                    data.recycle();
                }
            }
        }
    }
}
