/*
 * Calls ClickableText with a captured text, modifier, font size and click handler, so it can be
 * invoked again with only a composer and a changed value.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.selection.ChangedFlagsKt;

import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.Modifier;

public final class LabelledLambda implements Function2 {
   public final String text;
   public final Modifier modifier;
   /**
    * The font size is kept as a long and passed on untouched.
    */
   public final long fontSize;
   public final Function0 onClick;
   public final int changedFlags;

   public LabelledLambda(String text, Modifier modifier, long fontSize, Function0 onClick, int changedFlags) {
      this.text = text;
      this.modifier = modifier;
      this.fontSize = fontSize;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 of the stored flags is set before updateChangedFlags, so a stored 6 goes in as 7.
      // The changed argument passed in is discarded.
      int changed = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
      long fontSize = this.fontSize;
      Function0 onClick = this.onClick;
      ClickableTextKt.ClickableText(this.text, this.modifier, fontSize, onClick, composer, changed);
      return Unit.INSTANCE;
   }
}
