/*
 * Shows the favorite state as an animated icon. True selects the filled drawable and false the
 * white-border one. The choice is handed to AnimatedIcon together with a FavoriteIconLambda that
 * carries a tint taken from the theme's primary icon color.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;
import graphics.TintedContent;
import kotlin.Unit;
import lambdas.ComposableLambdaHelper;
import ui.theme.AppTheme;
import ui.theme.ComposeAnimationsKt;

public final class FavoriteLambda implements Function2 {
   public final boolean favorite;

   public FavoriteLambda(boolean favorite) {
      this.favorite = favorite;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         int iconRes;
         if (this.favorite) {
            iconRes = app.brarivel.R.drawable.ic_favorite_24px;
         } else {
            iconRes = app.brarivel.R.drawable.ic_favorite_white_border_24px;
         }

         long tint = AppTheme.colors(composer).icons.primary;
         int mode = 5;
         // The mode value 5 and the theme tint are stored together in TintedContent.
         // FavoriteIconLambda applies them only when the bordered drawable is shown.
         TintedContent tinted = new TintedContent(mode, tint);
         // The icon lambda is wrapped by composableLambda under a fixed key before it goes to
         // AnimatedIcon.
         ComposeAnimationsKt.AnimatedIcon(iconRes, ComposableLambdaHelper.composableLambda(510911198, new FavoriteIconLambda(tinted), composer), composer, 48);
      }

      return Unit.INSTANCE;
   }
}
