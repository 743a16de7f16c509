/*
 * Captures two long colour values, a Shapes value, a content lambda and a flag word, and repeats
 * ColorShapeKt.ColorShape with them for the Composer passed to invoke.
 */
package app.brarivel.ui2;

import androidx.compose.runtime.Composer;

import composables.ComposableLambda;
import app.onboarding.discount.ContentUtils;
import kotlin.Unit;
import lambdas.Function2;
import styles.Shapes;

public final class ColorShapeContent implements Function2 {
   public final long color;
   public final long contentColor;
   public final Shapes shapes;
   public final ComposableLambda modifier;
   public final int changedFlags;

   public ColorShapeContent(
      long color,
      long contentColor,
      Shapes shapes,
      ComposableLambda modifier,
      int changedFlags
   ) {
      this.color = color;
      this.contentColor = contentColor;
      this.shapes = shapes;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Integer) p2).intValue();
      // The lowest bit is forced on, so a stored 0 becomes 1 before spreadBits.
      int flags = ContentUtils.spreadBits(changedFlags | 1);

      ComposableLambda modifier = (ComposableLambda) this.modifier;

      // color and contentColor share one type, so keep their order aligned with ColorShape's
      // parameters; a swap would compile without error.
      ColorShapeKt.ColorShape(
         (long) color,
         (long) contentColor,
         (Shapes) shapes,
         modifier,
         (Composer) composer,
         flags
      );
      return Unit.INSTANCE;
   }
}
