/*
 * Keeps the volume settings for a session and lazily builds one platform VolumeProvider from them.
 * The variant is chosen by SDK level. The provider is created on the first getVolumeProvider call
 * and reused on every later call.
 */
package app.volume;

import android.media.VolumeProvider;
import android.os.Build;

public abstract class VolumeProviderHolder {
    public final int controlType;
    /**
     * Mutable, but getVolumeProvider reads it only on the first call, so later changes here do not
     * reach a provider that is already built.
     */
    public int currentVolume;
    public final int maxVolume;
    public VolumeProvider volumeProvider;
    public final String volumeControlId;

    public VolumeProviderHolder(int controlType, int maxVolume, int currentVolume, String volumeControlId) {
        this.controlType = controlType;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
        this.volumeControlId = volumeControlId;
    }

    public final VolumeProvider getVolumeProvider() {
        // The null check makes creation happen once; later calls return the same instance.
        if (this.volumeProvider == null) {
            // API 30 and above accept volumeControlId. Older levels drop it.
            if (Build.VERSION.SDK_INT >= 30) {
                this.volumeProvider = new VolumeProviderApi30(this, this.controlType, this.maxVolume, this.currentVolume, this.volumeControlId);
            } else {
                this.volumeProvider = new VolumeProviderLegacy(this, this.controlType, this.maxVolume, this.currentVolume);
            }
        }
        return this.volumeProvider;
    }
}
