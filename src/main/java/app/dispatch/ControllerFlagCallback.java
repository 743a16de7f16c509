/*
 * Forwards the session's current device info, together with a boolean fixed at construction, to
 * each player listener it is invoked with.
 */
package app.dispatch;

import media.PlayerApi;
import util.ListenerList;

public final class ControllerFlagCallback implements ListenerList.ConsumerCallback {
    public final MediaSessionImpl session;
    /**
     * Passed unchanged as the second argument of every notification.
     */
    public final boolean enabled;

    public ControllerFlagCallback(MediaSessionImpl impl, boolean z) {
        this.session = impl;
        this.enabled = z;
    }

    @Override
    public final void invoke(Object feature) {
        ((PlayerApi.Listener) feature).onDeviceInfoChanged(session.playerInfo.deviceInfo, this.enabled);
    }
}
