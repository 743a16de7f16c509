/*
 * Draws the content first, then masks it with two DstIn gradient rectangles. The top one ramps
 * alpha from transparent to opaque over fadeLength, and the bottom one ramps it back to
 * transparent. For a 400 px tall element with a 20 px fade, rows 0 to 20 fade in and rows 380 to
 * 400 fade out.
 */
package app.theme

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

// Fades the content out towards its top and bottom edges.
internal class FadingEdgeDrawer(private val fadeLength: Dp) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()

        val fadeLengthPx = with(drawScope) { fadeLength.toPx() }

        val size = drawScope.size.height

        // Under DstIn, the content keeps alpha multiplied by the brush alpha. Past endY the
        // gradient clamps to black, so this rectangle leaves the middle untouched.
        drawScope.drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(Color.Transparent, Color.Black),
                startY = 0f,
                endY = fadeLengthPx
            ),
            blendMode = BlendMode.DstIn
        )

        // Before startY this gradient clamps to black, so only the bottom strip fades.
        drawScope.drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(Color.Black, Color.Transparent),
                startY = size - fadeLengthPx,
                endY = size
            ),
            blendMode = BlendMode.DstIn
        )
    }
}
