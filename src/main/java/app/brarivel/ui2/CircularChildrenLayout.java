/*
 * Places measured children inside a placement scope, in this order: an optional background at the
 * origin, each child in the list on a circle of the given radius around the centre of the
 * constraints, and then an optional centre element centred in the maximum size. Placements are
 * issued in the same order, so the centre element is placed last.
 */
package app.brarivel.ui2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import numbers.MathExt;
import placement.PanelController;
import units.ConstraintUtils;

public final class CircularChildrenLayout implements Function1 {
   public final PanelController background;
   public final ArrayList children;
   public final PanelController center;
   public final long constraints;
   public final float radius;
   public final float startAngle;

   public CircularChildrenLayout(
      PanelController background,
      ArrayList children,
      PanelController center,
      long constraints,
      float radius,
      float startAngle
   ) {
      this.background = background;
      this.children = children;
      this.center = center;
      this.constraints = constraints;
      this.radius = radius;
      this.startAngle = startAngle;
   }

   @Override
   public final Object invoke(Object p1) {
      PanelController.PlacementScope scope = (PanelController.PlacementScope) p1;
      // A null background is skipped; otherwise it is placed at (0, 0).
      if (background != null) {
         PanelController.PlacementScope.placeRelative(scope, background, 0, 0);
      }

      // Children are spread evenly on a circle around the middle, the first one at the top.
      int idx = 0;
      for (int size = this.children.size(); idx < size; ++idx) {
         PanelController child = (PanelController) children.get(idx);
         // x and y centre this child using the constraint width and height, not the maximum sizes
         // that are used for the centre element.
         int x = ConstraintUtils.width(this.constraints) / 2 - child.width / 2;
         int y = ConstraintUtils.height(this.constraints) / 2 - child.height / 2;

         double angle = 1.5707963267948966;
         // Subtracting a quarter turn (π/2) moves angle 0 from the right of the circle to the top.
         // Each child then lies startAngle × idx radians from the top; for example, startAngle 0.5
         // and idx 2 give 1.0 − 1.5708 ≈ −0.571.
         angle = startAngle * idx - angle;
         double childX = (double)this.radius * Math.cos(angle) + x;
         double childY = (double)this.radius * Math.sin(angle) + y;
         PanelController.PlacementScope.placeRelative(
            scope, child, MathExt.roundToInt(childX), MathExt.roundToInt(childY)
         );
      }

      PanelController center = this.center;
      if (center != null) {
         int freeWidth = ConstraintUtils.maxWidth(this.constraints) - center.width;
         int x = freeWidth / 2;
         int freeHeight = ConstraintUtils.maxHeight(this.constraints) - center.height;
         PanelController.PlacementScope.placeRelative(scope, center, x, freeHeight / 2);
      }

      return Unit.INSTANCE;
   }
}
