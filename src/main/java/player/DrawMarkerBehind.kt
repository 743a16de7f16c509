/*
 * Builds a modifier that draws a filled circle behind the content when visible is true.
 */
package player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

@Composable
private fun DrawMarkerBehind(visible: Boolean) = Modifier.drawBehind {
    // The radius is half the shorter side plus MarkerDimens.offset, e.g. a 40x30 px box with a 4
    // px offset gives 19 px.
    if (visible) {
        drawCircle(
            e2.y0_2.b,
            radius = size.minDimension / 2 + MarkerDimens.offset.toPx(),
        )
    }
}
