/*
 * Placement and timing of the Tooltip bubble: which edge of the anchor it lines up with, whether
 * it sits above or below it (OffsetModifier places it), and how long it stays.
 */
package app.header

import kotlinx.coroutines.delay

enum class TooltipAlignment { START, CENTER }

enum class TooltipPosition { ABOVE, BELOW }

/** How long a shown tooltip stays before it dismisses itself. */
const val TooltipDurationMillis = 5_000L

/** A visible tooltip dismisses itself after [TooltipDurationMillis]; a hidden one does nothing. */
suspend fun autoDismiss(visible: Boolean, onDismiss: () -> Unit) {
    if (!visible) return
    delay(TooltipDurationMillis)
    onDismiss()
}
