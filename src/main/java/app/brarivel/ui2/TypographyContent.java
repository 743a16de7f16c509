/*
 * Captures two composable lambdas and a Typography, and forwards them to TypographyKt.Typography
 * together with the invoking Composer and flags built from the constant 1.
 */
package app.brarivel.ui2;

import androidx.compose.runtime.Composer;

import composables.ComposableLambda;
import app.onboarding.discount.ContentUtils;
import kotlin.Unit;
import lambdas.Function2;
import styles.Typography;

public final class TypographyContent implements Function2 {
   public final ComposableLambda leading;
   public final ComposableLambda trailing;
   public final Typography typography;

   public TypographyContent(
      ComposableLambda leading,
      ComposableLambda trailing,
      Typography typography,
      int changedFlags
   ) {
      this.leading = leading;
      this.trailing = trailing;
      this.typography = typography;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Composer, and a null p2 throws NullPointerException when unboxed, even though
      // the flags come from a constant.
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();

      int flags = ContentUtils.spreadBits(1);
      TypographyKt.Typography(
         leading,
         trailing,
         typography,
         composer,
         flags
      );

      return Unit.INSTANCE;
   }
}
