/*
 * Binder interface registered under the IObjectWrapper descriptor, with a helper that turns a raw
 * IBinder into a usable wrapper.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

public interface IObjectWrapper extends IInterface {
    public static abstract class Base extends zzb implements IObjectWrapper {
        public Base(String descriptorString) {
            super(descriptorString);
        }

        /**
         * Returns null for a null binder, and the same-process object when the binder holds one of
         * this type. Otherwise it returns a proxy bound under the same descriptor string.
         */
        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // prefers the local implementation over a remote proxy
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) iInterface;
            }
            return new IObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
