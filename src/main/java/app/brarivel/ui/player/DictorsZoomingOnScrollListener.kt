/*
 * Scales and raises the children of a RecyclerView as it scrolls horizontally. The children are
 * spaced a fixed 36 dp apart. onScrolled keeps a running pixel offset and converts it to dp. From
 * that offset it picks two neighbouring children and blends their scales between 0.5625 and 1.
 * onSnapToPosition sets the offset directly and reapplies the same logic.
 */
package app.brarivel.ui.player

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.dp
import kotlin.math.roundToInt

class DictorsZoomingOnScrollListener(
    private val context: Context,
) : RecyclerView.OnScrollListener() {

    /**
     * Running horizontal offset in pixels, summed from every dx received.
     */
    private var x = 0
    private val xStep = 36f
    private val normalScale = 0.5625f
    private val largeScalePart = 1f - normalScale

    private val resources: Resources = context.resources

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        x += dx
        if (x < 0) x = 0
        // The upper bound depends on the current childCount, so the allowed range changes as
        // children are added or removed.
        if (x > (recyclerView.childCount * xStep).toInt().dp) x = (recyclerView.childCount * xStep).toInt().dp
        val scaledX = x / resources.displayMetrics.density
        Log.d("scrolled x", scaledX.toString())
        // Worked example: scaledX 45 gives startIndex 1 and pos 9. The start child's scale becomes
        // 0.890625 and the end child's 0.671875. Indices count current children, not adapter
        // positions.
        val startIndex = (scaledX / xStep).toInt()
        val startItem = recyclerView.getChildAt(startIndex)
        val endItem = recyclerView.getChildAt(startIndex + 1)
        recyclerView.children.forEachIndexed { index, v ->
            if (index != startIndex && index != startIndex + 1) {
                v.elevation = 0f
                v.scaleX = normalScale
                v.scaleY = normalScale
            }
        }

        // With no end child, the start child is shown at full size, or the child before it if the
        // start child is also missing.
        if (endItem == null) {
            if (startItem == null) {
                recyclerView.getChildAt(startIndex - 1)?.scaleX = 1f
                recyclerView.getChildAt(startIndex - 1)?.scaleY = 1f
            } else {
                startItem.scaleX = 1f
                startItem.scaleY = 1f
            }
            return
        }
        val pos = scaledX - startIndex * xStep
        startItem.scaleX = normalScale + largeScalePart * ((xStep - pos) / xStep)
        startItem.scaleY = startItem.scaleX
        endItem.scaleX = normalScale + largeScalePart * (pos / xStep)
        endItem.scaleY = endItem.scaleX
        // The child nearer the offset gets elevation 1 so it draws above its neighbour.
        if (pos < xStep / 2) {
            startItem.elevation = 1f
            endItem.elevation = 0f
        } else {
            startItem.elevation = 0f
            endItem.elevation = 1f
        }
    }

    fun onSnapToPosition(recyclerView: RecyclerView, position: Int) {
        val snapX = (position * xStep).roundToInt().dp
        x = snapX
        // A zero dx leaves x unchanged and only recomputes scales for the new offset.
        onScrolled(recyclerView, 0, 0)
    }
}
