/*
 * Restart callback stored by SeeAllContent in its recompose scope. When the scope recomposes,
 * invoke calls SeeAllContent again with the captured state, nav host and card click function, so
 * the box, list and top bar are rebuilt from the same inputs.
 */
package seeall;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SeeAllBodyLambda implements kotlin.jvm.functions.Function2 {
    public final SeeAllScreenState viewModel;
    public final Function0 navigationHost;
    public final CardClickFunction onCardClick;
    public SeeAllBodyLambda(SeeAllScreenState seeAllScreenState, Function0 navHost, CardClickFunction cardClickFunction, int changed) {
        this.viewModel = seeAllScreenState;
        this.navigationHost = navHost;
        this.onCardClick = cardClickFunction;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer argument is not used; the changed flags are recomputed here.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        SeeAllScreenKt.SeeAllContent(this.viewModel, this.navigationHost, this.onCardClick, composer, changed);
        return Unit.INSTANCE;
    }
}
