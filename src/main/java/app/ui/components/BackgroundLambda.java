/*
 * Draws the icon of a captured HeaderAction as a composable body that takes a composer and a
 * changed value. The tint is the secondary icon color read from the LocalMoColors composition
 * local.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import app.theme.TabsKt;
import g1.Icons;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BackgroundLambda implements Function2<Object, Object, Object> {
   public final HeaderAction action;

   public BackgroundLambda(HeaderAction action) {
      this.action = action;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // When the changed flags masked with 11 equal 2 and the composer allows skipping, the
      // earlier output is kept and no painter is loaded.
      if ((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Icons.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.action.getIconRes(), composer, 0), (String)null, Modifier.Companion, composer.consume(TabsKt.LocalMoColors).getIcons().secondary, composer, 56);
      }

      return Unit.INSTANCE;
   }
}
