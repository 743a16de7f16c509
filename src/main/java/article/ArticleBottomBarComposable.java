/*
 * Composable lambda that calls ArticleReaderScreen again with the captured navigator and list
 * state. The incoming int is read and ignored. The flags it passes come from
 * updateChangedFlags(9).
 */
package article;

import androidx.compose.runtime.Composer;

import functions.TwoArgFunction;

import app.brarivel.navigation.ListSizeLambda;

import glide.AppNavigator;

import recompose.ChangedFlags;

import kotlin.Unit;

public final class ArticleBottomBarComposable implements TwoArgFunction {
    public final AppNavigator $bottomBar;
    public final ListSizeLambda $listState;

    /**
     * The trailing int is accepted but not stored.
     */
    public ArticleBottomBarComposable(AppNavigator appNavigator, ListSizeLambda listSizeLambda, int i) {
        this.$bottomBar = appNavigator;
        this.$listState = listSizeLambda;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer singleSetScreen = (Composer) composer;
        ((Integer) num).intValue();
        int changed = ChangedFlags.updateChangedFlags(9);
        ArticleReaderScreenKt.ArticleReaderScreen(this.$bottomBar, this.$listState, singleSetScreen, changed);
        return Unit.INSTANCE;
    }
}
