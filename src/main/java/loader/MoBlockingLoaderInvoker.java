/*
 * Replays a MoBlockingLoader call when its recompose scope is invalidated. An instance is stored
 * as the scope's block, and invoke calls the composable again with the captured visible flag,
 * modifier and default flags; the integer in its second argument is ignored.
 */
package loader;

import app.onboarding.discount.ContentUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import functions.Function2;

import ui.ComposeHost;

// Restarts MoBlockingLoader when its recompose scope is invalidated.
public final class MoBlockingLoaderInvoker implements Function2 {
    public final boolean visible;
    public final ComposeHost modifier;
    public final int changed;
    public final int defaultFlags;

    public MoBlockingLoaderInvoker(boolean visible, ComposeHost modifier, int changed, int defaultFlags) {
        this.visible = visible;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;

        // Bit 0 is always set on the stored changed flags before they go through
        // ContentUtils.spreadBits, and the result replaces the caller's flags on replay.
        int changedBits = ContentUtils.spreadBits(this.changed | 1);
        ComposeHost modifier = this.modifier;
        int defaultFlags = this.defaultFlags;

        MoBlockingLoaderKt.MoBlockingLoader(visible, modifier, composer, changedBits, defaultFlags);
        return Unit.INSTANCE;
    }
}
