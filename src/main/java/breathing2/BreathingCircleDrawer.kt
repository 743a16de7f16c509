/*
 * Builds, once per size change, the geometry of a ring that has two dot markers for
 * CacheDrawScope. It measures that geometry's length and hands the geometry and the length to
 * ProgressPathDrawer, which draws on every frame. Color and brush are only passed through. The
 * brush lambda is read at draw time, so a new progress value does not rebuild the path.
 */
package breathing2

import android.graphics.PathMeasure
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

class BreathingCircleDrawer(
    val circleColor: Color,
    val brush: () -> Float,
    val strokeColor: Color
) : Function1<CacheDrawScope, DrawResult> {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        val strokeWidth = cacheDrawScope.density * 4f
        val progressWidth = cacheDrawScope.density * 6f

        // Subtracting the stroke keeps the stroke inside the bounds. For example, a 200px box at
        // density 2 gives a stroke of 8 and a radius of 96.
        val radius = (cacheDrawScope.size.minDimension - strokeWidth) / 2f

        val centerX = cacheDrawScope.size.width / 2f
        val centerY = cacheDrawScope.size.height / 2f

        val startOffset     = polarToOffset(centerX, radius, centerY, -90f)
        val endOffset       = polarToOffset(centerX, radius, centerY, 54f)
        val bgCircleRect    = Rect(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        // Canvas Build
        val trackStorage = Path()
        val startOvalRect = toRectAround(progressWidth, startOffset)
        trackStorage.addOval(startOvalRect)
        // This arc runs from -84.6° to 48.6°, and the next runs from 59.4° to 264.6°. That leaves
        // 10.8° gaps centred on the markers at -90° and 54°.
        trackStorage.addArc(bgCircleRect, -84.6f, 133.2f)

        val endOvalRect = toRectAround(progressWidth, endOffset)
        trackStorage.addOval(endOvalRect)
        trackStorage.addArc(bgCircleRect, 59.4f, 205.2f)

        // This is an empty reusable path that the drawer fills with the highlighted segment.
        val progressStorage = Path()

        val pathMeasure = PathMeasure(trackStorage.asAndroidPath(), false)
        // PathMeasure starts on the first contour, so the do-while records that contour before
        // nextContour advances. The result holds one length per contour.
        val segmentLengths = buildList {
            do {
                add(pathMeasure.length)
            } while (pathMeasure.nextContour())
        }
        val totalLength = segmentLengths.sum()

        // The progress argument receives the total measured length, not a fraction.
        return cacheDrawScope.onDrawBehind(
            ProgressPathDrawer(
                canvasStorage = trackStorage,
                color = circleColor,
                strokeWidth = strokeWidth,
                progress = totalLength,
                progressBrush = brush,
                pathMeasure = pathMeasure,
                path = trackStorage.asAndroidPath(),
                segmentLengths = segmentLengths,
                trackStorage = progressStorage,
                trackColor = strokeColor
            )
        )
    }
}
