/*
 * Draws a vertical bar as tall as the part of a range that falls inside one item. It fills the
 * whole width, and its top and bottom are rounded only when the range starts or ends in this item.
 */
package app.calendar.listened

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class CalendarRangeDrawer(
    private val hasStart: Boolean,
    private val hasEnd: Boolean,
    private val startInset: Float,
    private val minHeight: Float,
    private val endInset: Float,
    private val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // A fixed 6dp offset, subtracted from the top inset and added back to the bottom edge.
        val left = with(drawScope) { 6.dp.toPx() }
        val width = drawScope.size.width
        // A radius of half the width makes the rounded ends full semicircles.
        val cornerRadius = (width / 2)
        val topRadius = if (hasStart) cornerRadius else 0f
        val bottomRadius = if (hasEnd) cornerRadius else 0f
        // `startInset` is in dp and turned into px here, then clamped at 0. For example, 20 at
        // density 1 gives a top of 14px.
        val topStart = if (hasStart) {
            (with(drawScope) { startInset.dp.toPx() } - left).coerceAtLeast(0f)
        } else {
            0f
        }
        val bottomEnd: Float =
            if (hasEnd) {
                // For example, with a height of 100px, `endInset` 30 and `minHeight` 40, this
                // gives max(40, 70) + 6 = 76px. `minHeight` is compared directly with px values.
                val fromInset = drawScope.size.height - with(drawScope) { endInset.dp.toPx() }
                val trackHeight = maxOf(minHeight, fromInset)
                trackHeight + left
            } else {
                drawScope.size.height
            }
        val indicatorPath = Path().apply {
            addRoundRect(
                RoundRect(
                    left = 0f,
                    top = topStart,
                    right = drawScope.size.width,
                    bottom = bottomEnd,
                    topLeftCornerRadius = CornerRadius(topRadius),
                    topRightCornerRadius = CornerRadius(topRadius),
                    bottomRightCornerRadius = CornerRadius(bottomRadius),
                    bottomLeftCornerRadius = CornerRadius(bottomRadius)
                )
            )
        }
        drawScope.drawPath(indicatorPath, color)
    }
}
