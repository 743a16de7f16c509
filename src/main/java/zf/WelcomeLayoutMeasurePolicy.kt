/*
 * Stacks children vertically at the left edge, spreading the spare height evenly as gaps above,
 * between and below them.
 */
package zf

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import app.brarivel.ui.welcome.defaultPadding

internal class WelcomeLayoutMeasurePolicy(private val welcomeLayoutHeight: Int) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val totalHeight = placeables.sumOf { it.height }
        // Example: height 1000 with children of 300 and 200 leaves 500 spare over 3 gaps, 166
        // each. If the children exceed 1000, the default padding is used instead.
        val numberOfPaddings = placeables.size + 1
        // Free height is shared evenly around the children, but never below the default padding
        val padding = (welcomeLayoutHeight - totalHeight)
            .takeIf { it >= 0 }
            ?.div(numberOfPaddings)
            ?.coerceAtLeast(defaultPadding.roundToPx())
            ?: defaultPadding.roundToPx()
        // Reported height is every gap plus the children, so it can exceed welcomeLayoutHeight
        // when the minimum padding applies.
        return layout(constraints.maxWidth, numberOfPaddings * padding + totalHeight) {
            var yPosition = padding
            placeables.forEach { placeable ->
                placeable.place(0, yPosition)
                yPosition += placeable.height + padding
            }
        }
    }
}
