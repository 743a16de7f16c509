/*
 * Renders the volume icon as a two-argument composable function. It takes the Composer and a flags
 * Integer and draws VolumeIcon with the stored visibility.
 */
package music.background;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import selection.ChangedFlags;

public final class BooleanContent implements Function2 {
    public final boolean visible;
    public BooleanContent(int flags, boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ChangedFlags.update(1);
        BackgroundMusicScreenKt.VolumeIcon(visible, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
