/*
 * Re-runs LoaderLabel when its restart scope is invalidated, with the modifier, size, changed
 * flags and defaults captured when the previous run ended. A null modifier or size is still
 * replaced by its default as long as the matching defaults bit is set.
 */
package app.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class LoaderLabelLambda implements Function2 {
    public final Modifier modifier;
    public final LoaderLabelSize size;
    public final int changed;
    public final int defaults;

    public LoaderLabelLambda(Modifier modifier, LoaderLabelSize size, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is added to the captured flags before updateChangedFlags, which the runtime reads
        // as a forced run.
        LoaderLabelKt.LoaderLabel(this.modifier, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
