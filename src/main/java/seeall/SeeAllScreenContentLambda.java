/*
 * Restart callback that SeeAllScreen stores in its recompose scope when no FragmentActivity hosts
 * it. On recomposition it calls SeeAllScreen again with the same coordinator and nav host.
 */
package seeall;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import app.brarivel.navigation.NavigationCoordinator;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class SeeAllScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final NavigationCoordinator screenCallback;
    public final Function0 navigationHost;
    public SeeAllScreenContentLambda(NavigationCoordinator navigationCoordinator, Function0 navHost, int changed) {
        this.screenCallback = navigationCoordinator;
        this.navigationHost = navHost;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming Integer is ignored; the changed flags are computed by
        // ContentUtils.spreadBits from a fixed value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        SeeAllScreenKt.SeeAllScreen(this.screenCallback, this.navigationHost, composer, changed);
        return Unit.INSTANCE;
    }
}
