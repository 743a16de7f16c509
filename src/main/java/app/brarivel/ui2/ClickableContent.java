/*
 * Captures a click handler, a modifier, a ClickableStyle, a content lambda and a flag word, and
 * repeats AccountScreenState.Clickable with them for the Composer passed to invoke.
 */
package app.brarivel.ui2;

import androidx.compose.runtime.Composer;

import composables.ComposableLambda;
import app.onboarding.discount.ContentUtils;
import interaction.ClickableStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.Function2;
import layout.ComposeHost;

public final class ClickableContent implements Function2 {
   public final Function0 onClick;
   public final ComposeHost modifier;
   public final ClickableStyle textStyle;
   public final ComposableLambda contentModifier;
   /**
    * invoke sets the lowest bit before spreading, so creators may pass this value with that bit
    * set or clear.
    */
   public final int changedFlags;

   public ClickableContent(
      Function0 onClick,
      ComposeHost modifier,
      ClickableStyle textStyle,
      ComposableLambda contentModifier,
      int changedFlags
   ) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.contentModifier = contentModifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // A first argument of the wrong type, or a null second argument, throws before Clickable
      // runs.
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();
      // For example, a stored changedFlags of 6 becomes 7 before ContentUtils.spreadBits.
      int flags = ContentUtils.spreadBits(changedFlags | 1);

      Function0 onClick = (Function0) this.onClick;
      ComposeHost modifier = (ComposeHost) this.modifier;

      ClickableStyle textStyle = (ClickableStyle) this.textStyle;

      ComposableLambda contentModifier = (ComposableLambda) this.contentModifier;
      AccountScreenState.Clickable(
         onClick,
         modifier,
         textStyle,
         contentModifier,
         (Composer) composer,
         flags
      );
      return Unit.INSTANCE;
   }

}
