/*
 * Draws a timer ring with two gaps. The path, its per-contour lengths and the measure are built
 * once per cache pass, and each draw hands them to drawPathSegments.
 */
package breathing

import android.graphics.PathMeasure
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import c1.l1_2

class DrawTimerRing(
    val color: Long,
    val brush: l1_2,
    val size: Long,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cache: CacheDrawScope): DrawResult {
        // With density 2 and a 200 px square, the stroke is 8 and the radius is (200 - 8) / 2 =
        // 96, so the stroke stays inside the bounds.
        val strokeWidth = cache.density * 4
        val pointGap = cache.density * 6
        val radius = (cache.size.minDimension - strokeWidth) / 2f
        val centerX = cache.size.width / 2f
        val centerY = cache.size.height / 2f
        val puckStartPosition = polarOffset(centerX, radius, centerY, angleDeg = -90f)
        val puckPreviouslyVisitedPosition = polarOffset(centerX, radius, centerY, angleDeg = 54f)
        val oval = Rect(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius,
        )
        val path = Path()
        // The ovals around the two puck points are padded by pointGap.
        path.addOval(inflatedRect(pointGap, puckStartPosition))
        // This arc covers -84.6° to 48.6° and the next covers 59.4° to 264.6° (-95.4°). That
        // leaves 10.8° gaps centred on the puck angles -90° and 54°.
        path.addArc(oval, -84.6f, 133.2f)
        path.addOval(inflatedRect(pointGap, puckPreviouslyVisitedPosition))
        path.addArc(oval, 59.4f, 205.2f)

        val androidPath = path.asAndroidPath()
        val measure = PathMeasure(androidPath, false)
        val visibleSegmentLengths = buildList {
            // The do-while records the current contour's length before nextContour advances,
            // giving one length per contour.
            do add(measure.length) while (measure.nextContour())
        }

        val totalVisibleSegmentLength = visibleSegmentLengths.sum()
        val segmentPath = Path()
        // Only this lambda runs on every draw. It reuses measure and segmentPath instead of
        // reallocating them.
        return cache.onDrawBehind {
            drawPathSegments(
                path,
                color,
                strokeWidth,
                totalVisibleSegmentLength,
                brush,
                measure,
                androidPath,
                visibleSegmentLengths,
                segmentPath,
                this@DrawTimerRing.size,
            )
        }
    }
}
