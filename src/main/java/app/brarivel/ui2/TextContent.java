/*
 * Captures a content lambda, a TextStyle2 and two long colours, and forwards them to TextKt.Text
 * together with the invoking Composer.
 */
package app.brarivel.ui2;

import androidx.compose.runtime.Composer;

import composables.ComposableLambda;
import app.onboarding.discount.ContentUtils;
import kotlin.Unit;
import lambdas.Function2;
import text.TextStyle2;

public final class TextContent implements Function2 {
   public final ComposableLambda modifier;
   public final TextStyle2 text;
   public final long color;
   public final long contentColor;

   public TextContent(
      ComposableLambda modifier,
      TextStyle2 text,
      long color,
      long contentColor,
      int changedFlags
   ) {
      this.modifier = modifier;
      this.text = text;
      this.color = color;
      this.contentColor = contentColor;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Composer and p2 a non-null Integer, or the cast or the unboxing throws.
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();
      // The flags always come from the constant 1, whatever the instance was built with.
      int flags = ContentUtils.spreadBits(1);

      ComposableLambda modifier = this.modifier;

      long color = this.color;
      long contentColor = this.contentColor;

      // color comes before contentColor; both are long, so a swap would compile without error.
      TextKt.Text(
         (ComposableLambda) modifier,
         (TextStyle2) text,
         (long) color,
         (long) contentColor,
         (Composer) composer,
         flags
      );

      return Unit.INSTANCE;
   }


}
