/*
 * Binder proxy for ObjectWrapper; its constructor hands the binder and descriptor to zza.
 */
package wrapper;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
