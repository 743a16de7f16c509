/*
 * Listener-set event that reports a stored value to a Player.Listener together with the owner's
 * active flag. The flag is read when the event is delivered, not when it is constructed.
 */
package app.dispatch;

import player.Player;
import util.ListenerSet;

public final class ShuffleModeSender implements ListenerSet.Event {
    public final MediaSessionImpl owner;
    public final int value;

    public ShuffleModeSender(MediaSessionImpl owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        boolean active = owner.state.active;
        listener.onLevelChanged(this.value, active);
    }
}
