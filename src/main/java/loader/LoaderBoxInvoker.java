/*
 * Replays a LoaderBox call when its recompose scope is invalidated, using the modifier and default
 * flags captured when the previous call ended.
 */
package loader;

import app.onboarding.discount.ContentUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import functions.Function2;

import ui.ComposeHost;

// Restarts LoaderBox when its recompose scope is invalidated.
public final class LoaderBoxInvoker implements Function2 {
    public final ComposeHost modifier;
    public final int defaultFlags;

    /**
     * The first argument is dropped; LoaderBox passes its changed flags there, but they are not
     * kept.
     */
    public LoaderBoxInvoker(int unused, int defaultFlags, ComposeHost modifier) {
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;

        // Every replay starts from changed flags 1 passed through ContentUtils.spreadBits, not
        // from the caller's original flags.
        int changedBits = ContentUtils.spreadBits(1);
        ComposeHost modifier = this.modifier;
        int defaultFlags = this.defaultFlags;

        LoaderBoxKt.LoaderBox(changedBits, defaultFlags, composer, modifier);
        return Unit.INSTANCE;
    }
}
