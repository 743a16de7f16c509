/*
 * Client-side IObjectWrapper that forwards to another process through the given binder and
 * descriptor.
 */
package dynamic;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class IObjectWrapperProxy extends zza implements IObjectWrapper {
    public IObjectWrapperProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
