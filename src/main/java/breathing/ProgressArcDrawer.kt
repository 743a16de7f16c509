/*
 * Draws one path as a round-capped stroke in the colour center, then, when progressFraction is
 * above zero, overlays a segment of a second path that ends at the current progress. The segment
 * starts 0.1 of progress behind its end, clamped at zero. Both ends are scaled by progressFraction
 * before being passed to drawPathSegments with the measure, brushes and stroke width.
 */
package breathing

import android.graphics.Path
import android.graphics.PathMeasure
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ProgressArcDrawer(
    val brush: androidx.compose.ui.graphics.Path,
    val center: Color,
    val strokeWidth: Float,
    val progressFraction: Float,
    val progressProvider: c1.l1_2,
    val pathMeasure: PathMeasure,
    val path: Path,
    val fillBrush: e20.b_2,
    val colorFilter: androidx.compose.ui.graphics.Path,
    val pathStyle: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val drawStroke = Stroke(strokeWidth, cap = StrokeCap.Round)
        scope.drawPath(brush, center, style = drawStroke)
        if (progressFraction > 0f) {
            // Progress is read fresh on every draw, so each frame follows the provider's latest
            // value.
            val progress = (progressProvider.invoke() as Number).toFloat()
            // Progress 0.5 with fraction 0.8 gives a segment from 0.32 to 0.4. Progress 0.05 gives
            // a negative start, so the next branch draws from 0 to 0.04. At zero or below, no
            // segment is drawn.
            val startProgress = progress - 0.1f
            if (startProgress >= 0f) {
                drawPathSegments(
                    pathMeasure,
                    path,
                    fillBrush,
                    colorFilter,
                    scope,
                    pathStyle,
                    strokeWidth,
                    startProgress * progressFraction,
                    progress * progressFraction
                )
            } else if (progress > 0f) {
                drawPathSegments(
                    pathMeasure,
                    path,
                    fillBrush,
                    colorFilter,
                    scope,
                    pathStyle,
                    strokeWidth,
                    0f,
                    progress * progressFraction
                )
            }
        }
    }
}
