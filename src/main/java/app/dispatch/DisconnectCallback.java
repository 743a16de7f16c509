/*
 * Serves two roles over one owner. On a controller disconnect it notifies the legacy stub's
 * session player. As a listener callback it sends the list metadata from a player info update.
 */
package app.dispatch;

import media.PlayerApi;
import util.ListenerList;

public final class DisconnectCallback implements ListenerList.ConsumerCallback, MediaSessionLegacyStub.ControllerDisconnectListener {

    public final Object owner;

    @Override
    public void onDisconnected(ControllerInfo.Token controller) {
        ((MediaSessionLegacyStub) owner).sessionImpl.player.onDisconnect();
    }

    @Override
    public void invoke(Object builder) {
        // An instance built for the disconnect role would fail this cast.
        PlayerInfoHolder.Update owner = (PlayerInfoHolder.Update) this.owner;
        ((PlayerApi.Listener) builder).onListMetadataChanged(owner.info.listMetadata);
    }

    public DisconnectCallback(Object owner) {
        this.owner = owner;
    }
}
