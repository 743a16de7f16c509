/*
 * Session task that sends one fixed integer to a ToggleCallback, tagged with the owner's session
 * id and the sequence number given to call.
 */
package app.dispatch;

import android.os.RemoteException;

public final class SessionIntCallback implements MediaSessionImpl.SessionTask {
    public final MediaSessionImpl owner;
    public final int value;

    public SessionIntCallback(MediaSessionImpl owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void call(ToggleCallback cb, int seq) throws RemoteException {
        cb.sendValue(owner.sessionId, seq, value);
    }
}
