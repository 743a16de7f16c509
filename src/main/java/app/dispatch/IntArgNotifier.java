/*
 * Remote call that sends a captured int to a controller callback through setIntValue, together
 * with the session's stub and the int the caller passes to call.
 */
package app.dispatch;

import android.os.RemoteException;

public final class IntArgNotifier implements MediaSessionImpl.RemoteCall {
    public final MediaSessionImpl session;
    public final int value;

    public IntArgNotifier(MediaSessionImpl mediaSessionImpl, int i) {
        this.session = mediaSessionImpl;
        this.value = i;
    }

    @Override
    public final void call(ToggleCallback toggleCallback, int i) throws RemoteException {
        toggleCallback.setIntValue(session.stub, i, value);
    }
}
