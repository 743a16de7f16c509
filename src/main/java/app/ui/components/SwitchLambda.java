/*
 * Calls toggleSwitch with a captured modifier, checked and enabled flags and change callback,
 * together with two stored flag words.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.selection.ChangedFlagsKt;

import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.Modifier;

public final class SwitchLambda implements Function2 {
   public final Modifier modifier;
   public final boolean checked;
   public final boolean enabled;
   public final Function1 onCheckedChange;
   public final int changedFlags;
   public final int changedFlags2;

   public SwitchLambda(Modifier modifier, boolean checked, boolean enabled, Function1 onCheckedChange, int changedFlags, int changedFlags2) {
      this.modifier = modifier;
      this.checked = checked;
      this.enabled = enabled;
      this.onCheckedChange = onCheckedChange;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The first flag word gets bit 0 set, so 0 becomes 1, and then goes through
      // updateChangedFlags. changedFlags2 is forwarded as stored, and the changed argument is
      // unused.
      int changed = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
      Function1 onCheckedChange = this.onCheckedChange;
      int changedFlags2 = this.changedFlags2;
      ToggleSwitchKt.toggleSwitch(this.modifier, this.checked, this.enabled, onCheckedChange, composer, changed, changedFlags2);
      return Unit.INSTANCE;
   }
}
