/*
 * Restart block for FavoritesContent, holding the state, callbacks and click handler so a
 * recomposition can call it again without its parent.
 */
package app.brarivel.favorites;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

public final class FavoritesContentLambda implements Function2 {
    public final FavoritesScreenState state;
    public final Function0 callbacks;
    public final FavoritesCardClickHandler cardClick;

    public FavoritesContentLambda(FavoritesScreenState favoritesScreenState, Function0 mainScreenContent, FavoritesCardClickHandler favoritesCardClickHandler, int i) {
        state = favoritesScreenState;
        callbacks = mainScreenContent;
        cardClick = favoritesCardClickHandler;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The changed mask is fixed, computed the same way as FavoritesScreenLambda's.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        // Reuses the captured state, so a restart draws what was last passed in until the parent
        // supplies new state.
        FavoritesScreenKt.FavoritesContent(state, callbacks, cardClick, composer, changed);
        return Unit.INSTANCE;
    }
}
