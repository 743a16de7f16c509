/*
 * Calls ListItemLabel with a captured text and enabled flag, given only a composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.selection.ChangedFlagsKt;

import functions.Function2;
import kotlin.Unit;

public final class TextLambda implements Function2 {
   public final String text;
   public final boolean enabled;

   public TextLambda(String text, int changed, boolean enabled) {
      this.text = text;
      this.enabled = enabled;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // ListItemLabel always gets updateChangedFlags(1), whatever changed value arrives.
      int changed = ChangedFlagsKt.updateChangedFlags(1);
      ListItemsKt.ListItemLabel(this.text, this.enabled, composer, changed);
      return Unit.INSTANCE;
   }
}
