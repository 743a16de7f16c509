/*
 * Calls ListItem with every captured argument and two flag words. The arguments are text, click
 * handler, modifier, optional icon, content description, label, enabled flag, colors and two long
 * offsets.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.selection.ChangedFlagsKt;

import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text.TextStyle2;
import ui.Modifier;

public final class StyledTextLambda implements Function2 {
   public final String text;
   public final Function0 onClick;
   public final Modifier modifier;
   /**
    * Boxed, so it may be null; ListItem receives it unchanged.
    */
   public final Integer icon;
   public final String contentDescription;
   public final String label;
   public final boolean enabled;
   public final TextStyle2 colors;
   public final long startOffset;
   public final long endOffset;
   public final int changedFlags;
   public final int changedFlags2;

   public StyledTextLambda(String text, Function0 onClick, Modifier modifier, Integer icon, String contentDescription, String label, boolean enabled, TextStyle2 colors, long startOffset, long endOffset, int changedFlags, int changedFlags2) {
      this.text = text;
      this.onClick = onClick;
      this.modifier = modifier;
      this.icon = icon;
      this.contentDescription = contentDescription;
      this.label = label;
      this.enabled = enabled;
      this.colors = colors;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set on the first flag word before updateChangedFlags, for example 2 becomes 3.
      // The second word skips that step, and the incoming changed value is not used.
      int changed = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
      long endOffset = this.endOffset;
      int changedFlags2 = this.changedFlags2;
      // The argument order must match ListItem: the two long offsets come after colors and before
      // the composer.
      ListItemsKt.ListItem(this.text, this.onClick, this.modifier, this.icon, this.contentDescription, this.label, this.enabled, this.colors, this.startOffset, endOffset, composer, changed, changedFlags2);
      return Unit.INSTANCE;
   }
}
