/*
 * Produces a square size from the display: the larger of the screen's pixel width and height fills
 * both dimensions, so a 1080×2400 display yields 2400×2400 in either orientation.
 */
package app.size

import android.content.Context
import kotlin.math.max

class ContextSizeResolver(
    private val context: Context,
) : SizeResolver {

    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        val maxDimen = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimen = Dimension.Pixels(maxDimen)

        return Size(dimen, dimen)
    }

    /**
     * Equality and hashCode both rest on the context alone.
     */
    override fun equals(other: Any?): Boolean {
      return when {
          this === other -> true
          other !is ContextSizeResolver -> false
          context != other.context -> false
          else -> true
      }
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
