/*
 * Draws a favorite icon from a drawable id passed in at call time. Only the white-border drawable
 * gets the captured TintedContent as its color filter; any other id is drawn with a null filter.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.callbacks.Images;
import functions.ScreenContentFunction;
import graphics.TintedContent;
import kotlin.Unit;
import resources.ImageResources;
import ui.Modifier;

public final class FavoriteIconLambda implements ScreenContentFunction {
   public final TintedContent shape;

   public FavoriteIconLambda(TintedContent shape) {
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object iconArg, Object composerArg, Object changedArg) {
      int iconRes = ((Number)iconArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // If the caller gave no change bits for the icon, the composer is asked directly: a changed
      // id adds 4 and an unchanged id adds 2. For example, changed 0 with an unchanged id becomes
      // 2.
      if ((changed & 14) == 0) {
         boolean iconChanged = composer.changed(iconRes);
         int flag = 2;
         if (iconChanged) {
            flag = 4;
         }

         changed |= flag;
      }

      // The body is skipped only when the flags masked with 91 equal 18 and the composer allows
      // skipping.
      if ((changed & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         boolean bordered;
         if (iconRes == app.brarivel.R.drawable.ic_favorite_white_border_24px) {
            bordered = true;
         } else {
            bordered = false;
         }

         Modifier.Companion modifier = Modifier.Companion.INSTANCE;
         float alpha = (float)0;
         TintedContent colorFilter;
         if (bordered) {
            colorFilter = this.shape;
         } else {
            colorFilter = null;
         }

         // Only the icon's change bits (changed & 14) are forwarded to the painter lookup, not the
         // whole flag word.
         Images.Image(ImageResources.painterResource(iconRes, changed & 14, composer), modifier, null, null, alpha, colorFilter, composer, 56, 56);
      }

      return Unit.INSTANCE;
   }
}
