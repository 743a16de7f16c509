/*
 * Computes the popup's position from the anchor rectangle and the popup size held in anchorSize,
 * as a function of Density. X follows horizontalAlignment and is clamped between the margins; Y
 * sits spacing away from the anchor's top or bottom and is not clamped.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

class AnchoredOffsetProvider(
    private val anchorProvider: () -> Rect?,
    private val anchorSize: MutableState<IntSize>,
    private val margin: Float,
    private val windowWidth: Int,
    private val horizontalAlignment: StrapiDataSource,
    private val verticalAlignment: CoverLoader,
    private val spacing: Float
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val anchor = anchorProvider() ?: return IntOffset.Zero
        val popup = anchorSize.value
        // Raising maxX to margin keeps the coerceIn range non-empty when the popup is too wide:
        // window 300, popup 290 and margin 8 give 2, so maxX becomes 8 and x is pinned to 8.
        var maxX = (windowWidth - popup.width).toFloat() - margin
        if (maxX < margin) {
            maxX = margin
        }

        val rawX = when (horizontalAlignment) {
            StrapiDataSource.Start -> anchor.left
            StrapiDataSource.Center -> anchor.center.x - popup.width / 2f
        }

        val clampedX = rawX.coerceIn(margin, maxX)
        val rawY = when (verticalAlignment) {
            CoverLoader.BottomInside -> anchor.top - popup.height - spacing
            CoverLoader.BottomOutside -> anchor.bottom + spacing
        }

        return IntOffset(clampedX.roundToInt(), rawY.roundToInt())
    }
}
