/*
 * Replays a LoaderIndicator call on recomposition with the captured modifier, size, changed flags
 * and default flags; the composer arrives as the first argument and the second is ignored.
 */
package loader;

import app.onboarding.discount.ContentUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import functions.Function2;

import ui.ComposeHost;

// Restarts LoaderIndicator when its recompose scope is invalidated.
public final class LoaderIndicatorInvoker implements Function2 {
    public final ComposeHost modifier;
    /**
     * The indicator size that LoaderIndicator reads sizeDp, gap and strokeWidth from.
     */
    public final LanguageSwitchCoordinator indicatorSize;
    public final int changed;
    public final int defaultFlags;

    public LoaderIndicatorInvoker(ComposeHost modifier, LanguageSwitchCoordinator indicatorSize, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.indicatorSize = indicatorSize;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;

        // Bit 0 is set on the stored flags before spreadBits, as in the other invokers.
        int changedBits = ContentUtils.spreadBits(this.changed | 1);
        LanguageSwitchCoordinator indicatorSize = this.indicatorSize;
        int defaultFlags = this.defaultFlags;
        LoaderIndicatorKt.LoaderIndicator(modifier, indicatorSize, composer, changedBits, defaultFlags);
        return Unit.INSTANCE;
    }
}
