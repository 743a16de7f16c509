/*
 * Calls ToggleButton with a captured checked state, toggle callback, modifier and size, together
 * with two stored flag words.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.selection.ChangedFlagsKt;

import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.Modifier;

public final class ToggleLambda implements Function2 {
   public final boolean checked;
   public final Function0 onToggle;
   public final Modifier.Companion modifier;
   public final float size;
   public final int changedFlags;
   public final int changedFlags2;

   public ToggleLambda(boolean checked, Function0 onToggle, Modifier.Companion modifier, float size, int changedFlags, int changedFlags2) {
      this.checked = checked;
      this.onToggle = onToggle;
      this.modifier = modifier;
      this.size = size;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Only the first word is adjusted: bit 0 is set, so 2 becomes 3, and then it goes through
      // updateChangedFlags. changedFlags2 is forwarded as is, and the incoming changed value is
      // discarded.
      int changed = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
      float size = this.size;
      int changedFlags2 = this.changedFlags2;
      ActionButtonsKt.ToggleButton(this.checked, this.onToggle, this.modifier, size, composer, changed, changedFlags2);
      return Unit.INSTANCE;
   }
}
