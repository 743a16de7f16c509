/*
 * Wraps one target used in two ways. As an event it reads the target as a player snapshot and
 * reports its status. When a batch of listener events finishes, it reads the target as a session
 * and hands the collected flags to the listener as one PlayerApi.Events.
 */
package app.dispatch;

import app.player.EventFlags;
import app.player.PlayerApi;
import app.util.ListenerList;

public final class SessionCommandCallback implements ListenerList.BatchHandler, ListenerList.Event {
    public final Object target;

    public SessionCommandCallback(Object obj) {
        target = obj;
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerApi.Listener) obj).onStatusChanged(((PlayerSnapshot) target).status);
    }

    @Override
    public void onBatchFinished(Object obj, EventFlags flags) {
        PlayerApi.Listener listener = (PlayerApi.Listener) obj;
        MediaSessionImpl mediaControllerImplLegacy = (MediaSessionImpl) target;
        // getClass() here serves only as a null check on the session.
        mediaControllerImplLegacy.getClass();
        listener.onEvents(new PlayerApi.Events(flags));
    }
}
