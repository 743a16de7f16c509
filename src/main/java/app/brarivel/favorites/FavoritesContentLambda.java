/*
 * Restart block for FavoritesContent, holding the state, callbacks and click handler so a
 * recomposition can call it again without its parent.
 */
package app.brarivel.favorites;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import q20.n_2;

import app.ui.navigation.MainScreenContent;

public final class FavoritesContentLambda implements n_2 {
    public final FavoritesScreenState state;
    public final MainScreenContent callbacks;
    public final FavoritesCardClickHandler cardClick;

    public FavoritesContentLambda(FavoritesScreenState favoritesScreenState, MainScreenContent mainScreenContent, FavoritesCardClickHandler favoritesCardClickHandler, int i) {
        state = favoritesScreenState;
        callbacks = mainScreenContent;
        cardClick = favoritesCardClickHandler;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The changed mask is fixed, computed the same way as FavoritesScreenLambda's.
        int changed = ef.s_2.d(9);
        // Reuses the captured state, so a restart draws what was last passed in until the parent
        // supplies new state.
        FavoritesScreenKt.FavoritesContent(state, callbacks, cardClick, composer, changed);
        return Unit.a;
    }
}
