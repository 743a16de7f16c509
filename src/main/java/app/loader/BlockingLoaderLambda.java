/*
 * Re-runs MoBlockingLoader when its restart scope is invalidated, replaying the captured enabled
 * flag, modifier, changed flags and defaults.
 */
package app.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BlockingLoaderLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public BlockingLoaderLambda(boolean enabled, Modifier modifier, int changed, int defaults) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only captured values are used. changed gets bit 0 set before updateChangedFlags, and
        // defaults is passed unchanged, so a defaulted modifier is resolved again.
        MoBlockingLoaderKt.MoBlockingLoader(this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
