package app.loader;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

public final class BlockingLoaderBackdropLambda implements n_2 {
    public final boolean enabled;
    public final x1.h_2 modifier;
    public final r1.i_2 content;
    public final int changed;
    public final int defaults;

    public BlockingLoaderBackdropLambda(boolean enabled, x1.h_2 modifier, r1.i_2 content, int changed, int defaults) {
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
        // Re-runs BlockingLoaderBackdrop with the captured arguments and the lowest bit of changed
        // set. Defaults is passed unchanged, so an omitted content is resolved again.
        MoBlockingLoaderKt.BlockingLoaderBackdrop(this.enabled, this.modifier, this.content, composer, p1_2.k(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
