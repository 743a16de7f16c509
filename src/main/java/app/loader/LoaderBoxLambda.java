package app.loader;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

public final class LoaderBoxLambda implements n_2 {
    public final x1.h_2 modifier;
    public final int defaults;

    public LoaderBoxLambda(x1.h_2 modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Re-runs LoaderBox with the captured modifier and defaults. Bit 0 of defaults applies the
        // default modifier again.
        LoaderBoxKt.LoaderBox(p1_2.k(1), this.defaults, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
