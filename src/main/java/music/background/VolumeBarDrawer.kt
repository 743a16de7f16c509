/*
 * Draws the slider track as two round-capped lines on the same centre line. The first is a
 * full-width background bar, and the second is a fill from the left edge to the point matching the
 * slider's value. Because it implements (DrawScope) -> Unit, it can be passed directly as a Canvas
 * onDraw.
 */
package music.background

import androidx.compose.material3.SliderState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class VolumeBarDrawer(
    private val trackColor: Color,
    private val level: SliderState,
    private val fillColor: Color,
) : (DrawScope) -> Unit {
    /**
     * The stroke width equals trackHeight, and round caps extend each line by half that width past
     * its end points.
     */
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val strokeWidth = BackgroundMusicDimensions.trackHeight.toPx()
            val centerY = center.y
            val width = size.width

            drawLine(
                start = Offset(0f, centerY),
                end = Offset(width, centerY),
                color = trackColor,
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round,
            )

            // Share of the value range covered by the current level, scaled to the bar width
            val volumePx = (level.value - level.valueRange.start) / (level.valueRange.endInclusive - level.valueRange.start) * width

            // The fill is drawn second so it covers the bar. For example, value 0.25 in 0..1 on a
            // 200 px canvas gives (0.25 - 0) / (1 - 0) * 200 = 50 px.
            drawLine(
                start = Offset(0f, centerY),
                end = Offset(volumePx, centerY),
                color = fillColor,
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round,
            )
        }
    }
}
