/*
 * Binder interface for the Play services object wrapper descriptor, with a stub whose asInterface
 * turns an IBinder into an ObjectWrapper.
 */
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

public interface ObjectWrapper extends IInterface {

    public static abstract class ObjectWrapperStub extends zzb implements ObjectWrapper {
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A null binder gives null; a local interface of the right type is returned as is;
            // anything else, such as a binder from another process, is wrapped in
            // ObjectWrapperProxy with the same descriptor.
            IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iInterfaceQueryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) iInterfaceQueryLocalInterface;
            }
            return new ObjectWrapperProxy(binder, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        public ObjectWrapperStub(String descriptor) {
            super(descriptor);
        }
    }
}
