/*
 * Resolves the size from the display each time it is called, so a later rotation or display change
 * is picked up.
 */
package coil.size

import android.content.Context
import kotlin.math.max

// Provides a square size whose sides equal the larger side of the context's display.
internal data class ContextSizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun size(): Size {
        // For example, a 1080x2400 display gives 2400 on both sides, which covers the screen in
        // either orientation.
        val dimension = Dimension.Pixels(with(context.resources.displayMetrics) { max(widthPixels, heightPixels) })
        return Size(dimension, dimension)
    }
}
