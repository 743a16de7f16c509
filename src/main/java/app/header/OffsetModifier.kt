/*
 * Computes where to place a box of size shift next to the rectangle returned by sections. It
 * returns (0, 0) while no rectangle is available.
 */
package app.header

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

class OffsetModifier(
    val sections: () -> Rect?,
    val shift: MutableState<IntSize>,
    val margin: Float,
    val translation: Int,
    val axis: TooltipAlignment,
    val flip: TooltipPosition,
    val translationY: Float,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val anchor = sections() ?: return IntOffset(0, 0)
        val tooltipSize = shift.value
        val tooltipWidth = tooltipSize.width
        val tooltipHeight = tooltipSize.height
        val width = (translation - tooltipWidth) - margin
        // The upper bound keeps the box margin away from the translation edge, but never falls
        // below margin. For example, translation 1080, width 200 and margin 16 keep x within
        // 16..864.
        val maxX = if (width < margin) margin else width
        val x = when (axis) {
            TooltipAlignment.START -> anchor.left
            TooltipAlignment.CENTER -> anchor.center.x - (tooltipWidth / 2f)
        }.coerceIn(margin, maxX)
        // ABOVE places the box above the rectangle and BELOW places it below, each
        // translationY away.
        val y = when (flip) {
            TooltipPosition.ABOVE -> anchor.top - tooltipHeight - translationY
            TooltipPosition.BELOW -> anchor.bottom + translationY
        }.roundToInt()
        return IntOffset(x.roundToInt(), y)
    }
}
