/*
 * Reruns FavoritesScreen with the navigator and navigation action it captured. FavoritesScreen
 * registers it when no v_2 is available, so the screen can be tried again later.
 */
package app.favorites;

import androidx.compose.runtime.Composer;

import functions.Function2;

import glide.AppNavigator;

import kotlin.Unit;

import app.brarivel.navigation.DeferredAction;

import recompose.ChangedFlags;

public final class FavoritesScreenWrapper implements Function2 {

    public final AppNavigator viewModel;

    public final DeferredAction navigation;

    public FavoritesScreenWrapper(AppNavigator viewModel, DeferredAction navigation, int changed) {

        this.viewModel = viewModel;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Composer composer = (Composer) composerObject;
        AppNavigator navigator = this.viewModel;
        DeferredAction action = this.navigation;
        // The changed flags come from ChangedFlags.update(9); the second argument of invoke is not
        // read.
        int k = ChangedFlags.update(9);
        FavoritesScreenKt.FavoritesScreen(navigator, action, composer, k);
        return Unit.INSTANCE;
    }
}
