/*
 * Runs on every draw. It strokes the full ring path, then overlays a highlighted window taken from
 * the shared PathMeasure. The window's position comes from the brush lambda read at draw time, so
 * progress changes redraw without rebuilding geometry. The field named progress holds the total
 * path length from BreathingCircleDrawer.
 */
package breathing2

import android.graphics.Path
import android.graphics.PathMeasure
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ProgressPathDrawer(
    val canvasStorage: androidx.compose.ui.graphics.Path,
    val color: Color,
    val strokeWidth: Float,
    val progress: Float,
    val progressBrush: () -> Float,
    val pathMeasure: PathMeasure,
    val path: Path,
    val segmentLengths: List<Float>,
    val trackStorage: androidx.compose.ui.graphics.Path,
    val trackColor: Color
) : Function1<DrawScope, Unit> {

    override fun invoke(onDrawBehind: DrawScope) {
        // A round cap gives both ends of the highlight and the gaps of the track rounded ends.
        val stroke = Stroke(width = this.strokeWidth, cap = StrokeCap.Round)

        onDrawBehind.drawPath(
            path = this.canvasStorage,
            color = this.color,
            style = stroke
        )

        val currentProgress = this.progress
        // A path of zero length draws only the track.
        if (currentProgress > 0f) {
            val totalLength = this.progressBrush.invoke()
            // The drawn segment covers at most a tenth of the path and ends at the current position
            val spaceFactor = 0.1f
            // With a path length of 1000 and a brush of 0.5, start is 0.4×1000=400 and stop is
            // 500.
            val starRadius = totalLength - spaceFactor

            if (starRadius >= 0f) {
                drawPartialPath(
                    pathMeasure = this.pathMeasure,
                    path = this.path,
                    segmentLengths = this.segmentLengths,
                    storage = this.trackStorage,
                    onDrawBehind = onDrawBehind,
                    color = this.trackColor,
                    strokeWidth = this.strokeWidth,
                    start = starRadius * currentProgress,
                    stop = totalLength * currentProgress
                )
            } else if (totalLength > 0f) {
                drawPartialPath(
                    pathMeasure = this.pathMeasure,
                    path = this.path,
                    segmentLengths = this.segmentLengths,
                    storage = this.trackStorage,
                    onDrawBehind = onDrawBehind,
                    color = this.trackColor,
                    strokeWidth = this.strokeWidth,
                    start = 0f,
                    stop = totalLength * currentProgress
                )
            }
        }
    }
}
