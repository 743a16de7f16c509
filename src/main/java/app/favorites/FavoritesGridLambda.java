/*
 * Captures the arguments of one FavoritesGrid call so the grid can be composed again later with
 * the same state, back action and card-click reference. FavoritesGrid stores an instance on the
 * scope returned by composer2.z() when that scope is non-null.
 */
package app.favorites;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import app.brarivel.navigation.DeferredAction;

import recompose.ChangedFlags;

import references.MethodReference;

public final class FavoritesGridLambda implements Function2 {

    public final FavoritesScreenState viewModel;

    public final DeferredAction navigation;

    public final MethodReference cardClickHandler;

    public FavoritesGridLambda(FavoritesScreenState state, DeferredAction navigation, MethodReference cardClickHandler, int changed) {

        this.viewModel = state;
        this.navigation = navigation;
        this.cardClickHandler = cardClickHandler;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Composer composer = (Composer) composerObject;
        // The changed flags come from the constant 9 passed to ChangedFlags.update; the second
        // argument of invoke is not read.
        int k = ChangedFlags.update(9);
        FavoritesScreenState viewModel2 = this.viewModel;
        DeferredAction navigation2 = this.navigation;
        MethodReference cardClickHandler2 = this.cardClickHandler;
        FavoritesScreenKt.FavoritesGrid(viewModel2, navigation2, cardClickHandler2, composer, k);
        return Unit.INSTANCE;
    }
}
