/*
 * Reruns PlayerProgressBar.show with a stored modifier, progress and height.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import recompose.ChangedFlags;

import ui.Modifier;

public final class PlayerProgressBarContent implements Function2 {

    public final Modifier.Companion modifier;
    public final long progress;
    public final float height;

    public PlayerProgressBarContent(Modifier.Companion modifier, long progress, float height, int changed) {
        this.modifier = modifier;
        this.progress = progress;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Modifier.Companion modifier = this.modifier;
        long progress = this.progress;
        float height = this.height;
        // The flags are always updateChangedFlags(385), whatever changed value the constructor
        // received and whatever Integer invoke receives.
        PlayerProgressBar.show(modifier, progress, height, composer, ChangedFlags.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
