/*
 * Restart callback for LoaderBox: calling it recomposes LoaderBox with the stored modifier and
 * defaults.
 */
package app.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class LoaderBoxLambda implements Function2 {
    public final Modifier modifier;
    public final int defaults;

    /**
     * The changed argument is not kept; invoke always passes updateChangedFlags(1), so only bit 0
     * reaches LoaderBox.
     */
    public LoaderBoxLambda(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        LoaderBoxKt.LoaderBox(RecomposeScopeImplKt.updateChangedFlags(1), this.defaults, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
