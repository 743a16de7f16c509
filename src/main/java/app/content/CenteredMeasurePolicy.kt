/*
 * Custom measure policy whose layout reports zero height and hands placement to LayoutBlockPlacer.
 */
package app.content

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Measures the child with unbounded height and reports a zero-height layout as wide as the child.
class CenteredMeasurePolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(layout: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Only the height bounds are dropped, so the child takes its natural height while its
        // width bounds stay. Together with kind 0's lift, a 40px-tall child spans from -20 to 20,
        // centred on the layout's line.
        val placeable = measurable.measure(
            constraints.copy(
                minHeight = 0,
                maxHeight = Int.MAX_VALUE,
            )
        )
        val width = placeable.width
        return layout.layout(width, 0, emptyMap(), LayoutBlockPlacer(placeable, 0))
    }
}
