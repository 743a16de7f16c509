/*
 * Draws a drawable resource as an icon with a fixed tint, both captured when the object is built.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import g1.Icons;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class IconLambda implements Function2<Object, Object, Object> {
   public final int iconRes;
   public final long tint;

   public IconLambda(int iconRes, long tint) {
      this.iconRes = iconRes;
      this.tint = tint;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The body is skipped only when the flags masked with 11 equal 2 and the composer allows
      // skipping. Otherwise the painter is loaded and drawn with no content description.
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Icons.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.iconRes, composer, 0), (String)null, Modifier.Companion, this.tint, composer, 56);
      }

      return Unit.INSTANCE;
   }
}
