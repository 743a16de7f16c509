/*
 * Turns an image URL into a small blurred Bitmap. load reuses a bitmap from the loader's memory
 * cache or else calls fetchBitmap. Then, on the default dispatcher, it converts the bitmap to
 * ARGB_8888, shrinks it to at most 64px tall and runs three rounds of paired blur passes over two
 * int buffers. An empty URL, a failed fetch or a failed copy gives null.
 */
package player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import app.imageloader.ImageLoader
import coil.memory.MemoryCache
import image.request.CachePolicy
import image.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads an image and produces a downscaled, blurred copy of it for the bedtime explainer background.
 */
internal class BedtimeExplainerBackgroundLoader(
    private val context: Context,
    private val imageLoader: ImageLoader,
) {

    suspend fun load(url: String): Bitmap? {
        if (url.isEmpty()) return null
        val source = imageLoader.memoryCache?.get(MemoryCache.Key(url))?.bitmap
            ?: fetchBitmap(url)
            ?: return null

        return withContext(Dispatchers.Default) {
            val argb = if (source.config != Bitmap.Config.ARGB_8888) {
                // Bitmaps in any other config are copied to ARGB_8888 first; if the copy fails,
                // the whole block returns null.
                source.copy(Bitmap.Config.ARGB_8888, false) ?: return@withContext null
            } else {
                source
            }

            // Downscale to at most 64px in height, keeping the aspect ratio.
            val outHeight = minOf(argb.height, 64)
            // For a 300x150 source, height 64 gives width 128; a very thin image still gets a
            // width of at least 1.
            val outWidth = (outHeight.toFloat() * argb.width / argb.height).roundToInt().coerceAtLeast(1)
            val scaledSmall = argb.scale(outWidth, outHeight, filter = true)

            val pixels = IntArray(outWidth * outHeight)
            scaledSmall.getPixels(pixels, 0, outWidth, 0, 0, outWidth, outHeight)
            val temp = IntArray(pixels.size)
            // Three rounds of a horizontal pass followed by a vertical pass.
            repeat(3) {
                // Each round reads pixels into temp, then temp back into pixels, with the two
                // sizes and strides swapped, so the final result sits in pixels for setPixels.
                blurPass(pixels, temp, outHeight, outWidth, 1, outWidth)
                blurPass(temp, pixels, outWidth, outHeight, outWidth, 1)
            }
            createBitmap(outWidth, outHeight).apply {
                setPixels(pixels, 0, outWidth, 0, 0, outWidth, outHeight)
            }
        }
    }

    private suspend fun fetchBitmap(url: String): Bitmap? {
        // Hardware bitmaps are turned off, and so are memory and disk caching for this request;
        // the requested size of 256 is inexact.
        val request = ImageRequest.Builder(context)
            .data(url)
            .diskCacheKey(url)
            .allowHardware(false)
            .size(256)
            .precision(Precision.INEXACT)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
        val drawable = (imageLoader.execute(request) as? SuccessResult)?.drawable
        // A successful result whose drawable is not a BitmapDrawable also gives null.
        return (drawable as? BitmapDrawable)?.bitmap
    }
}
