package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;
import kotlin.Unit;
import app.screens.LabeledImages;
import resources.ImageResources;
import ui.Modifier;

/**
 * Draws a fixed icon. The resource and tint are set once at construction.
 */
public final class IconLambda implements Function2 {
   public final int iconRes;
   public final long tint;

   public IconLambda(int iconRes, long tint) {
      this.iconRes = iconRes;
      this.tint = tint;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skips only when the force bit is clear, the flags read as unchanged and the composer
      // allows skipping.
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         LabeledImages.drawLabeledImage(ImageResources.painterResource(this.iconRes, 0, composer), (String)null, Modifier.Companion.INSTANCE, this.tint, composer, 56, 0);
      }

      return Unit.INSTANCE;
   }
}
