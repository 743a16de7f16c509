/*
 * Serves as a custom layout measure function that limits its single child to half of the available
 * width.
 */
package app.header

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

// Measures the content with at most half of a bounded maximum width.
class HalfWidthLayout : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // A bounded maxWidth of 1000 px gives 500. An unbounded width stays unbounded.
        val halfWidth = if (constraints.hasBoundedWidth) constraints.maxWidth / 2 else constraints.maxWidth
        val placeable = measurable.measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = halfWidth,
            ),
        )
        // The layout takes the child's measured size and places it at the start edge.
        return scope.layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
