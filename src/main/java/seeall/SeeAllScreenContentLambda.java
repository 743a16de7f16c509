/*
 * Restart callback that SeeAllScreen stores in its recompose scope when no FragmentActivity hosts
 * it. On recomposition it calls SeeAllScreen again with the same coordinator and nav host.
 */
package seeall;

import androidx.compose.runtime.Composer;

import core.NavHost;

import app.brarivel.navigation.NavigationCoordinator;

import app.onboarding.discount.ContentUtils;

import kotlin.Unit;

public final class SeeAllScreenContentLambda implements functions.Function2 {
    public final NavigationCoordinator screenCallback;
    public final NavHost navigationHost;
    public SeeAllScreenContentLambda(NavigationCoordinator navigationCoordinator, NavHost navHost, int i) {
        this.screenCallback = navigationCoordinator;
        this.navigationHost = navHost;
    }
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is ignored; the changed flags are computed by
        // ContentUtils.spreadBits from a fixed value.
        int changed = ContentUtils.spreadBits(9);
        SeeAllScreenKt.SeeAllScreen(this.screenCallback, this.navigationHost, composer, changed);
        return Unit.INSTANCE;
    }
}
