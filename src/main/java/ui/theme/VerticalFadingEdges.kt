/*
 * Fades content to transparent over fadeHeight dp at its top and bottom edges by drawing the
 * content, then masking it with gradients in DstIn mode.
 */
package ui.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

class VerticalFadeDrawer(private val fadeHeight: Float) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        // Content must be drawn first so the DstIn rects below have something to mask, since DstIn
        // keeps destination pixels scaled by the gradient's alpha.
        drawScope.drawContent()
        // fadeHeight is in dp, so 16 at density 2 gives a 32-pixel band; outside each band the
        // gradient stays black and leaves the content intact.
        val fadePx = with(drawScope) { fadeHeight.dp.toPx() }

        // Top fade
        drawScope.drawRect(
            brush =
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Color.Black,
                    ),
                    startY = 0f,
                    endY = fadePx,
                ),
            blendMode = BlendMode.DstIn,
        )

        // Bottom fade
        drawScope.drawRect(
            brush =
                Brush.verticalGradient(
                    listOf(
                        Color.Black,
                        Color.Transparent,
                    ),
                    startY = drawScope.size.height - fadePx,
                    endY = drawScope.size.height,
                ),
            blendMode = BlendMode.DstIn,
        )
    }
}

/**
 * Offscreen compositing confines the DstIn masking to this layer, so it does not cut through
 * whatever is drawn behind.
 */
fun Modifier.verticalFadingEdge(fadeHeight: Float): Modifier =
    this
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent(VerticalFadeDrawer(fadeHeight))
