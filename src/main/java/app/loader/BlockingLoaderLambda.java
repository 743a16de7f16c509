package app.loader;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

public final class BlockingLoaderLambda implements n_2 {
    public final boolean enabled;
    public final x1.h_2 modifier;
    public final int changed;
    public final int defaults;

    public BlockingLoaderLambda(boolean enabled, x1.h_2 modifier, int changed, int defaults) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Re-runs MoBlockingLoader with the captured arguments and the lowest bit of changed set.
        // Defaults is passed unchanged, so an omitted modifier is resolved again.
        MoBlockingLoaderKt.MoBlockingLoader(this.enabled, this.modifier, composer, p1_2.k(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
