/*
 * Session task that converts a PlaybackAttributes object to a Bundle and sends it with a fixed
 * boolean flag to a ToggleCallback. Each send is tagged with the owner's session id and the
 * sequence number given to call.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.RemoteException;

import player.PlaybackAttributes;

public final class BundleSendWithFlag implements MediaSessionImpl.SessionTask {
    public final MediaSessionImpl owner;
    public final PlaybackAttributes bundleSource;
    public final boolean flag;

    public BundleSendWithFlag(MediaSessionImpl owner, PlaybackAttributes bundleSource, boolean flag) {
        this.owner = owner;
        this.bundleSource = bundleSource;
        this.flag = flag;
    }

    @Override
    public final void call(ToggleCallback cb, int seq) throws RemoteException {
        MediaSessionImpl owner = this.owner;
        owner.getClass();
        Bundle recordBundle = bundleSource.toBundle();
        cb.sendBundleWithFlag(owner.sessionId, seq, recordBundle, flag);
    }
}
