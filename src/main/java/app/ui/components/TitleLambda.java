/*
 * Calls HeaderBar with a captured modifier, header icon and title, so it can be invoked again with
 * only a composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.selection.ChangedFlagsKt;

import functions.Function2;
import kotlin.Unit;
import ui.Modifier;

public final class TitleLambda implements Function2 {
   public final Modifier modifier;
   public final HeaderIcon icon;
   public final String title;
   public final int changedFlags;

   public TitleLambda(Modifier modifier, HeaderIcon icon, String title, int changedFlags) {
      this.modifier = modifier;
      this.icon = icon;
      this.title = title;
      this.changedFlags = changedFlags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The stored flags get bit 0 set before updateChangedFlags, so 8 goes in as 9. The changed
      // argument is not used.
      int changed = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
      HeaderIcon icon = this.icon;
      String title = this.title;
      HeaderBarKt.HeaderBar(this.modifier, icon, title, composer, changed);
      return Unit.INSTANCE;
   }
}
