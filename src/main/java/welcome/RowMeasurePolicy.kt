/*
 * Measures every child with the incoming constraints and derives one even gap from the spare
 * extent. It then reports the total extent and hands the gap and the placeables to LayoutPlacer.
 */
package welcome

import app.brarivel.ui.welcome.ContentSpacing
import kotlin.math.max
import w2.d2_2
import w2.e1_2
import w2.f1_2
import w2.h1_2

class RowMeasurePolicy(
    private val spacing: Int,
) : f1_2 {
    override fun e(layoutScope: h1_2, measurables: List<e1_2>, l: Long): w2.g1_2 {
        val placeables = measurables.mapTo(ArrayList<d2_2>(measurables.size)) { measurable -> measurable.J(l) }
        val measureWidth = placeables.sumOf { p -> p.b }
        // Free space is split evenly before, between and after the children, but never below ContentSpacing.
        val availableWidth = (spacing - measureWidth).coerceAtLeast(0)
        val x = layoutScope.k1(ContentSpacing)
        val y = max(x, availableWidth / (placeables.size + 1))
        val height = x3.a_2.h(l)
        // Example: spacing 300 with b values 50 and 70 sums to 120 and leaves 180, so the gap is
        // 180/3=60 unless the k1 floor is larger. The reported extent is then 3*60+120=300; a
        // larger floor makes it exceed spacing.
        return layoutScope.W(height, (placeables.size + 1) * y + measureWidth, emptyMap(), LayoutPlacer(y, placeables))
    }
}
