/*
 * Calls SecondaryButton with a captured click handler, modifier and stroke width, together with
 * two stored flag words.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.selection.ChangedFlagsKt;

import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.Modifier;

public final class ProgressLambda implements Function2 {
   public final Function0 onClick;
   public final Modifier.Companion modifier;
   public final float strokeWidth;
   public final int changedFlags;
   public final int changedFlags2;

   public ProgressLambda(Function0 onClick, Modifier.Companion modifier, float strokeWidth, int changedFlags, int changedFlags2) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.strokeWidth = strokeWidth;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Only the first flag word is changed: bit 0 is set, so 4 becomes 5, and the result goes
      // through updateChangedFlags. changedFlags2 reaches SecondaryButton as stored, and the
      // incoming changed value is ignored.
      int changed = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
      float strokeWidth = this.strokeWidth;
      int changedFlags2 = this.changedFlags2;
      ActionButtonsKt.SecondaryButton(this.onClick, this.modifier, strokeWidth, composer, changed, changedFlags2);
      return Unit.INSTANCE;
   }
}
