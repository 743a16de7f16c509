/*
 * Calls DimmedBackground with a captured alpha and modifier, a stored flag word and a style value.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.selection.ChangedFlagsKt;

import functions.Function2;
import kotlin.Unit;
import ui.Modifier;

public final class ThemedContentLambda implements Function2 {
   public final float alpha;
   public final Modifier modifier;
   public final int changedFlags;
   public final int style;

   public ThemedContentLambda(float alpha, Modifier modifier, int changedFlags, int style) {
      this.alpha = alpha;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.style = style;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set on the stored flags before updateChangedFlags. The style is passed after the
      // composer and flags without change, and the incoming changed value is dropped.
      int changed = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
      Modifier modifier = this.modifier;
      int style = this.style;
      TopBarKt.DimmedBackground(this.alpha, modifier, composer, changed, style);
      return Unit.INSTANCE;
   }
}
