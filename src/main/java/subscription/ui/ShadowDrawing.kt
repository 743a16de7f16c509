/*
 * A draw-with-content body that paints the node's content, then strokes a 2 dp rounded outline in
 * the given colour around it.
 */
package subscription.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.theme.Dimens

class ShadowDrawing(val color: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            // The content is drawn first, so the outline is painted on top of it.
            drawContent()
            val strokeWidth = 2.dp.toPx()
            // For example, with 100×40 px content and an 8 px inset, the stroke's rectangle starts
            // at (-8, -8) and measures 116×56 px.
            val inset = Dimens.spacingMedium.dp.toPx()
            // Rounded outline that extends past the content by the inset on every side
            drawRoundRect(
                color = color,
                topLeft = Offset(-inset, -inset),
                size = Size(size.width + 2 * inset, size.height + 2 * inset),
                cornerRadius = CornerRadius(Dimens.spacingLarge.dp.toPx()),
                style = Stroke(width = strokeWidth)
            )
        }
    }
}
