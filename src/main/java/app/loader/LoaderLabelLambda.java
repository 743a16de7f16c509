package app.loader;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

public final class LoaderLabelLambda implements n_2 {
    public final x1.h_2 modifier;
    public final LoaderLabelSize size;
    public final int changed;
    public final int defaults;

    public LoaderLabelLambda(x1.h_2 modifier, LoaderLabelSize size, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        LoaderLabelKt.LoaderLabel(this.modifier, this.size, composer, p1_2.k(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
