/*
 * Measures every child with the incoming constraints, then splits what is left of a
 * caller-supplied height into equal gaps before, between and after the children, and passes that
 * gap size with the measured children to SpacedColumnPlacer.
 */
package subscription.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// The smallest gap the policy leaves above, between and below the products and the benefits.
val MinBenefitsSpacing = 16.dp

// Stacks the children vertically and spreads the free height into equal gaps around them,
// never narrower than MinBenefitsSpacing.
class PaywallBenefitsMeasurePolicy(val availableHeight: Int): MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val measuredHeight = placeables.sumOf { it.height }
        val benefitsCount = placeables.size
        val spaceCount = benefitsCount + 1
        // When the content is taller than availableHeight there is no free space, so the gap falls
        // back to the minimum and the layout grows taller than the visible area.
        val availableSpaceHeight = (availableHeight - measuredHeight).takeIf { it >= 0 } ?: 0
        val minSpace = MinBenefitsSpacing.roundToPx()
        // Example: a height of 1000 with children of 300 and 400 leaves 300 for 3 gaps, so each
        // gap is 100; any remainder from the integer division is dropped.
        val spaceHeight = (availableSpaceHeight / spaceCount).coerceAtLeast(minSpace)
        val smartSpacingHeight = measuredHeight + spaceHeight * spaceCount
        val placer = SpacedColumnPlacer(spaceHeight, placeables)
        return layout(width = constraints.maxWidth, height = smartSpacingHeight, placementBlock = placer)
    }
}
