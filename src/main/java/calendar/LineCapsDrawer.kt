/*
 * Draws a vertical bar that fills the drawing width, and can round its start and end into
 * semicircular caps. When a start cap is drawn, the bar begins 6 dp above capLength. If that point
 * is above the drawing area, a 2 dp strip in arrowColor is drawn from it down to the top edge,
 * unless hideArrow is set.
 */
package calendar

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

class LineCapsDrawer(
    private val hasStartCap: Boolean,
    private val hasEndCap: Boolean,
    private val capLength: Dp,
    private val maxInset: Float,
    private val endPadding: Dp,
    private val lineColor: Color,
    private val hideArrow: Boolean,
    private val arrowColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope): Unit = with(drawScope) {
        val radiusOffset = 6.dp.toPx()
        val width = size.width
        // The corner radius is half the width, so each cap is a full semicircle; for example, a 12
        // px wide bar gets 6 px corners.
        val radius = width / 2
        val radiusStart = if (hasStartCap) radius else 0f
        val radiusEnd = if (hasEndCap) radius else 0f
        // Example at 1 px per dp: with capLength 4 dp, top is 4 − 6 = −2 px, which is above the
        // canvas and is what triggers the strip below.
        val top = if (hasStartCap) capLength.toPx() - radiusOffset else 0f
        val bottom = if (hasEndCap) {
            // The end never rises above maxInset, in pixels, and then extends 6 dp down; for
            // example, at 1 px per dp, with height 100, endPadding 40 and maxInset 80, bottom is
            // max(80, 60) + 6 = 86.
            max(maxInset, size.height - endPadding.toPx()) + radiusOffset
        } else size.height
        val path = Path().apply {
            addRoundRect(
                RoundRect(
                    left = 0f,
                    top = top,
                    right = width,
                    bottom = bottom,
                    topLeftCornerRadius = CornerRadius(radiusStart),
                    topRightCornerRadius = CornerRadius(radiusStart),
                    bottomRightCornerRadius = CornerRadius(radiusEnd),
                    bottomLeftCornerRadius = CornerRadius(radiusEnd),
                )
            )
        }
        drawPath(path, lineColor)

        if (hideArrow) return
        // The strip is centred horizontally and its height is −top, so it spans exactly from the
        // bar's top down to y = 0.
        if (top < 0f) drawRect(
            arrowColor,
            topLeft = Offset((width - 2.dp.toPx()) / 2, top),
            size = Size(2.dp.toPx(), -top),
        )
    }
}
