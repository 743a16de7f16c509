package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;
import kotlin.Unit;
import app.screens.LabeledImages;
import resources.ImageResources;
import ui.Modifier;
import ui.theme.AppTheme;
import ui.theme.Colors;

/**
 * Draws the header action's icon in the theme's secondary icon color.
 */
public final class BackgroundLambda implements Function2 {
   public final HeaderAction action;

   public BackgroundLambda(HeaderAction action) {
      this.action = action;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier.Companion modifier = Modifier.Companion.INSTANCE;
         // The color and icon resource are read on every composition, so a theme change recolors
         // the icon without a new instance.
         LabeledImages.drawLabeledImage(ImageResources.painterResource(this.action.iconRes, 0, composer), (String)null, modifier, ((Colors)composer.consume(AppTheme.LocalColors)).icons.secondary, composer, 56, 0);
      }

      return Unit.INSTANCE;
   }
}
