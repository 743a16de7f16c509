/*
 * Forwards platform volume requests into the app's event system for platform levels without volume
 * control ids. It uses the three-argument constructor. Otherwise it routes adjust and set
 * callbacks exactly like the API 30 variant, as events tagged with the session id.
 */
package app.volume;

import android.media.VolumeProvider;

import app.core2.EventDispatcher;

import app.support.VolumeAdjustEvent;
import app.support.VolumeSetEvent;
import app.support.VolumeSession;

public final class VolumeProviderLegacy extends VolumeProvider {
    public final VolumeProviderHolder holder;

    /**
     * No control id is taken, because the three-argument platform constructor has nowhere to put
     * one.
     */
    public VolumeProviderLegacy(VolumeProviderHolder holder, int controlType, int maxVolume, int currentVolume) {
        super(controlType, maxVolume, currentVolume);
        this.holder = holder;
    }

    @Override // android.media.VolumeProvider
    public final void onAdjustVolume(int direction) {
        // The holder must be a VolumeSession, or the cast throws ClassCastException.
        VolumeSession volumeSession = (VolumeSession) this.holder;
        EventDispatcher.dispatch(volumeSession.dispatcher, new VolumeAdjustEvent(volumeSession.id, direction));
    }

    @Override // android.media.VolumeProvider
    public final void onSetVolumeTo(int volume) {
        VolumeSession volumeSession = (VolumeSession) this.holder;
        EventDispatcher.dispatch(volumeSession.dispatcher, new VolumeSetEvent(volumeSession.id, volume));
    }
}
