/*
 * Session task that converts a CustomCommandInfo to a Bundle and sends it with an argument Bundle
 * to a ToggleCallback, tagged with the owner's session id and the sequence number given to call.
 * The trailing false is passed unchanged.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleSendCallback implements MediaSessionImpl.SessionTask {
    public final MediaSessionImpl owner;
    public final CustomCommandInfo bundleSource;
    public final Bundle bundle;

    public BundleSendCallback(MediaSessionImpl owner, CustomCommandInfo bundleSource, Bundle bundle) {
        this.owner = owner;
        this.bundleSource = bundleSource;
        this.bundle = bundle;
    }

    @Override
    public final void call(ToggleCallback cb, int seq) throws RemoteException {
        MediaSessionImpl owner = this.owner;
        owner.getClass();
        Bundle commandBundle = bundleSource.toBundle();
        cb.sendCustomCommand(owner.sessionId, seq, commandBundle, bundle, false);
    }
}
