/*
 * Remote call that sends a captured long to a controller callback through setLongValue, together
 * with the session's stub and the int the caller passes to call.
 */
package app.dispatch;

import android.os.RemoteException;

public final class LongArgNotifier implements MediaSessionImpl.RemoteCall {
    public final MediaSessionImpl session;
    public final long value;

    public LongArgNotifier(MediaSessionImpl mediaSessionImpl, long j) {
        this.session = mediaSessionImpl;
        this.value = j;
    }

    @Override
    public final void call(ToggleCallback toggleCallback, int i) throws RemoteException {
        toggleCallback.setLongValue(session.stub, i, value);
    }
}
