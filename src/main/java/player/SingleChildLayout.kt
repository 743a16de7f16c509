package player

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/**
 * Measures the child with an unbounded height and reports a layout height of zero.
 */
internal fun MeasureScope.singleChildLayout(measurable: Measurable, constraints: Constraints): MeasureResult {
    // Height is unbounded so the child keeps its natural size, while the reported zero height
    // reserves no vertical space for it.
    val placeable = measurable.measure(constraints.copy(minHeight = 0, maxHeight = Int.MAX_VALUE))

    return layout(
        width = placeable.width,
        height = 0,
    ) {
        placeable.placeRelative(0, 0)
    }
}
