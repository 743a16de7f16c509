/*
 * Draws the glow image larger than the square it sits in. ImageLayoutPolicy measures the image at
 * a fixed size scaled from the incoming maximum width and reports a square of that width.
 * ImagePlacer then places the image around an anchor point inside the square.
 */
package app.benefits

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Measures the image larger than the available width and reports a square of that width.
internal class ImageLayoutPolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val baseWidth = constraints.maxWidth
        // With maxWidth 320 the image is 744 by 546. With 640 it is 1488 by 1092, and integer
        // division drops any remainder.
        val width = baseWidth * 744 / 320
        val height = baseWidth * 546 / 320

        val placeable = measurable.measure(Constraints.fixed(width, height))

        return scope.layout(
            baseWidth,
            baseWidth,
            placementBlock = ImagePlacer(
                placeable,
                baseWidth,
                width,
                height
            )
        )
    }
}
