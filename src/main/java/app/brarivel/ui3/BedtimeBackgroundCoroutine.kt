/*
 * Makes a small blurred copy of a bitmap, using two int buffers that the row and column passes
 * alternate between. Returns null only when the ARGB_8888 copy fails.
 */
package app.brarivel.ui3

import android.graphics.Bitmap
import kotlin.math.roundToInt

// Shrinks the bitmap to at most 64 px high and blurs it.
internal suspend fun bedtimeBackground(source: Bitmap, ): Bitmap? {
    // Pixels are read from an ARGB_8888 bitmap; other configs are copied first.
    val software = source.takeIf { it.config == Bitmap.Config.ARGB_8888 }
        ?: source.copy(Bitmap.Config.ARGB_8888, false)
        ?: return null

    val height = software.height.coerceAtMost(64)
    // Width keeps the aspect ratio: a 1000x2000 source becomes 32x64. It is at least 1, so a very
    // tall source still gives a valid bitmap. Sources under 64 px high keep their size.
    val width = (software.width.toFloat() * height / software.height)
        .roundToInt()
        .coerceAtLeast(1)
    val small = Bitmap.createScaledBitmap(software, width, height, true)

    val pixels = IntArray(size = width * height)
    small.getPixels(pixels, 0, width, 0, 0, width, height)
    val scratch = IntArray(size = pixels.size)
    // Each round blurs once along rows and once along columns.
    repeat(times = 3) {
        ImageBlur.boxBlur(pixels, scratch, height, width, 1, width)
        ImageBlur.boxBlur(scratch, pixels, width, height, width, 1)
    }

    return Bitmap.createBitmap(
        width,
        height,
        Bitmap.Config.ARGB_8888,
    ).apply {
        setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
