/*
 * Forwards platform volume requests into the app's event system. Each adjust or set callback
 * becomes an event tagged with the session id and is sent through that session's dispatcher. It
 * uses the four-argument VolumeProvider constructor, which also carries a volume control id.
 */
package app.volume;

import android.media.VolumeProvider;

import app.core2.EventDispatcher;

import app.support.VolumeAdjustEvent;
import app.support.VolumeSetEvent;
import app.support.VolumeSession;

public final class VolumeProviderApi30 extends VolumeProvider {
    public final VolumeProviderHolder holder;

    /**
     * The settings go straight to the platform constructor; holder is kept only so that callbacks
     * can be routed back to the session.
     */
    public VolumeProviderApi30(VolumeProviderHolder holder, int controlType, int maxVolume, int currentVolume, String volumeControlId) {
        super(controlType, maxVolume, currentVolume, volumeControlId);
        this.holder = holder;
    }

    @Override // android.media.VolumeProvider
    public final void onAdjustVolume(int direction) {
        // The cast requires the holder to be a VolumeSession; any other holder subclass throws
        // ClassCastException here.
        VolumeSession volumeSession = (VolumeSession) this.holder;
        EventDispatcher.dispatch(volumeSession.dispatcher, new VolumeAdjustEvent(volumeSession.id, direction));
    }

    @Override // android.media.VolumeProvider
    public final void onSetVolumeTo(int volume) {
        VolumeSession volumeSession = (VolumeSession) this.holder;
        EventDispatcher.dispatch(volumeSession.dispatcher, new VolumeSetEvent(volumeSession.id, volume));
    }
}
