/*
 * Holds a drawable, whether it is a placeholder and its data source, compared by value over those
 * three fields.
 */
package app.media

import android.graphics.drawable.Drawable
import image.decode.DataSource

internal class ImageState(
    val drawable: Drawable,
    val isPlaceholder: Boolean,
    val source: DataSource
) : FetchResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageState &&
            drawable == other.drawable &&
            isPlaceholder == other.isPlaceholder &&
            source == other.source
    }

    /**
     * Mixes the three field hashes with multiplier 31, so states that are equal under equals also
     * hash alike for hash-based collections.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + isPlaceholder.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }
}
