/*
 * Restart block for FavoritesScreen: when Compose re-runs the scope, it calls FavoritesScreen
 * again with the same coordinator and callbacks.
 */
package app.brarivel.favorites;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.brarivel.navigation.NavigationCoordinator;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

public final class FavoritesScreenLambda implements Function2 {
    public final NavigationCoordinator state;
    public final Function0 callbacks;

    public FavoritesScreenLambda(NavigationCoordinator navigationCoordinator, Function0 mainScreenContent, int i) {
        state = navigationCoordinator;
        callbacks = mainScreenContent;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Uses a fixed changed mask from RecomposeScopeImplKt.updateChangedFlags instead of the
        // int passed in, so the restart ignores the caller's flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        // Re-composes with the captured arguments unchanged.
        FavoritesScreenKt.FavoritesScreen(state, callbacks, composer, changed);
        return Unit.INSTANCE;
    }
}
