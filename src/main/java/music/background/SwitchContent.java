/*
 * Renders the volume slider as a two-argument composable function, with a stored slider spec,
 * enabled flag and changed flags.
 */
package music.background;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import screens.SliderSpec;

import selection.ChangedFlags;

public final class SwitchContent implements Function2 {
    public final SliderSpec content;
    public final boolean enabled;
    public final int changedFlags;

    public SwitchContent(SliderSpec sliderSpec, boolean enabled, int flags) {
        this.content = sliderSpec;
        this.enabled = enabled;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the flags go to ChangedFlags.update. For example, stored flags
        // 6 become 7.
        int updatedFlags = ChangedFlags.update(changedFlags | 1);
        BackgroundMusicScreenKt.VolumeSlider(this.content, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
