/*
 * Measure policy that lets a single child take its full natural height while reporting zero height
 * to the parent, so the child overflows the bounds the parent sees.
 */
package app.brarivel.ui3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

internal class ContentLayoutMeasurePolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        layout: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The child is measured with unbounded height, while the layout itself takes no height.
        val childConstraints = constraints.copy(minHeight = 0, maxHeight = Int.MAX_VALUE)
        val placeable = measurable.measure(childConstraints)
        val height = 0
        // The width follows the measured child, and the child is placed at the top-start corner.
        return layout.layout(placeable.width, height) { placeable.placeRelative(IntOffset(0, 0)) }
    }
}
