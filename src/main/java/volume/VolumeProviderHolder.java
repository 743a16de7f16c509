/*
 * Keeps the volume settings and lazily builds one VolumeProvider for them. On Android R and later
 * it picks the API 30 form, which also passes controlTag; below that it uses the older form
 * without the tag.
 */
package volume;

import android.media.VolumeProvider;
import android.os.Build;

public abstract class VolumeProviderHolder {

    public final int volumeControl;
    public final int maxVolume;
    public final String controlTag;
    public int currentVolume;
    public VolumeProvider volumeProvider;

    public VolumeProviderHolder(int controlType, int maxValue, int currentValue, String id) {
        volumeControl = controlType;
        maxVolume = maxValue;
        currentVolume = currentValue;
        controlTag = id;
    }

    public final VolumeProvider getVolumeProvider() {
        // The provider is cached, so volume values changed after the first call are not passed to
        // it.
        if (volumeProvider == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                volumeProvider = new VolumeProviderApi30(this, volumeControl, maxVolume, currentVolume, controlTag);
            } else {
                volumeProvider = new VolumeProviderLegacy(this, volumeControl, maxVolume, currentVolume);
            }
        }
        return volumeProvider;
    }
}
