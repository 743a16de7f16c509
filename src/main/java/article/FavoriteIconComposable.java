/*
 * Composable lambda that draws the favourite icon for the captured state. The icon is filled when
 * isFavorite is true and bordered otherwise.
 */
package article;

import androidx.compose.runtime.Composer;

import functions.TwoArgFunction;

import icons.IconComposables;

import resources.ImageResources;

import ui.ElementModifier;

import kotlin.Unit;

public final class FavoriteIconComposable implements TwoArgFunction {
    public final ArticleReaderScreenState $state;

    public FavoriteIconComposable(ArticleReaderScreenState articleReaderScreenState) {
        this.$state = articleReaderScreenState;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer singleSetScreen = (Composer) composer;
        // When the incoming int masked with 11 equals 2 and the composer reports skipping, the
        // group is skipped and no icon is drawn.
        if ((((Number) num).intValue() & 11) == 2 && singleSetScreen.getSkipping()) {
            singleSetScreen.skipToGroupEnd();
        } else {
            IconComposables.icon(ImageResources.painterResource(this.$state.isFavorite ? app.brarivel.R.drawable.ic_favorite_24px : app.brarivel.R.drawable.ic_favorite_white_border_24px, 0, singleSetScreen), ElementModifier.Companion.INSTANCE, null, null, 0.0f, null, singleSetScreen, 56, 120);
        }
        return Unit.INSTANCE;
    }
}
