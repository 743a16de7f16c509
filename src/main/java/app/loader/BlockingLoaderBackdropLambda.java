/*
 * Re-runs BlockingLoaderBackdrop when its restart scope is invalidated. It replays the enabled
 * flag, modifier, content, changed flags and defaults captured from the run that registered it
 * through updateScope.
 */
package app.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BlockingLoaderBackdropLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public BlockingLoaderBackdropLambda(boolean enabled, Modifier modifier, Function3 content, int changed, int defaults) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is only cast to Integer. The captured changed value, with bit 0 set
        // and passed through updateChangedFlags, is what reaches BlockingLoaderBackdrop, so the
        // replay is forced rather than skipped.
        MoBlockingLoaderKt.BlockingLoaderBackdrop(this.enabled, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
