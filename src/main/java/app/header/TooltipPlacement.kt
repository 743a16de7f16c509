/*
 * Placement and timing of the Tooltip bubble: which edge of the anchor it lines up with, whether
 * it sits above or below it, where that puts it inside the container, and how long it stays.
 */
package app.header

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

enum class TooltipAlignment { START, CENTER, END }

enum class TooltipPosition { ABOVE, BELOW }

/** How long a shown tooltip stays before it dismisses itself. */
const val TooltipDurationMillis = 5_000L

/**
 * The bubble's top-left corner in the container: lined up with the anchor's start, centre or end,
 * kept [margin] px inside the container's width, and [spacing] px above or below the anchor.
 */
fun calculateTooltipOffset(
    anchor: Rect,
    size: IntSize,
    margin: Float,
    containerWidth: Int,
    alignment: TooltipAlignment,
    position: TooltipPosition,
    spacing: Float,
): IntOffset {
    val x = when (alignment) {
        TooltipAlignment.START -> anchor.left
        TooltipAlignment.CENTER -> anchor.center.x - size.width / 2f
        TooltipAlignment.END -> anchor.right - size.width
    }
    val maxX = (containerWidth - size.width - margin).coerceAtLeast(margin)
    val y = when (position) {
        TooltipPosition.ABOVE -> anchor.top - size.height - spacing
        TooltipPosition.BELOW -> anchor.bottom + spacing
    }
    return IntOffset(x.coerceIn(margin, maxX).roundToInt(), y.roundToInt())
}

/** A visible tooltip dismisses itself after [TooltipDurationMillis]; a hidden one does nothing. */
suspend fun autoDismiss(visible: Boolean, onDismiss: () -> Unit) {
    if (!visible) return
    delay(TooltipDurationMillis)
    onDismiss()
}
