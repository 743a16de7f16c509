/*
 * Restart callback stored by SeeAllContent in its recompose scope. When the scope recomposes,
 * invoke calls SeeAllContent again with the captured state, nav host and card click function, so
 * the box, list and top bar are rebuilt from the same inputs.
 */
package seeall;

import core.NavHost;

import app.onboarding.discount.ContentUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SeeAllBodyLambda implements functions.Function2 {
    public final SeeAllScreenState viewModel;
    public final NavHost navigationHost;
    public final CardClickFunction onCardClick;
    public SeeAllBodyLambda(SeeAllScreenState seeAllScreenState, NavHost navHost, CardClickFunction cardClickFunction, int i) {
        this.viewModel = seeAllScreenState;
        this.navigationHost = navHost;
        this.onCardClick = cardClickFunction;
    }
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is not used; the changed flags are recomputed here.
        int changed = ContentUtils.spreadBits(9);
        SeeAllScreenKt.SeeAllContent(this.viewModel, this.navigationHost, this.onCardClick, composer, changed);
        return Unit.INSTANCE;
    }
}
