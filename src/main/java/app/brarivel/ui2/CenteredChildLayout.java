/*
 * Places a single child centred in a width by height area, rounding each offset to an int.
 */
package app.brarivel.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import kotlin.math.MathKt;

public final class CenteredChildLayout implements Function1 {
   public final int width;
   public final Placeable child;
   public final int height;

   public CenteredChildLayout(int width, int height, Placeable child) {
      this.width = width;
      this.child = child;
      this.height = height;
   }

   @Override
   public final Object invoke(Object p1) {
      Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
      Placeable child = this.child;
      int childWidth = child.getWidth();
      // The halving is done in float before rounding, so odd differences are not truncated: width
      // 101 and a child of width 50 give 25.5, which MathExt.roundToInt then rounds. A child wider
      // than the area gets a negative x.
      int x = MathKt.roundToInt((width - childWidth) / 2.0F);
      int childHeight = child.getHeight();
      scope.placeRelative(child, x, MathKt.roundToInt((this.height - childHeight) / 2.0F), 0F);
      return Unit.INSTANCE;
   }
}
