/*
 * Produces a processed bitmap for the bedtime background. It reuses a bitmap already held in the
 * image loader's memory cache under the URL, otherwise fetches a small software copy, and then
 * runs BedtimeBackgroundCoroutine on it on the Default dispatcher.
 */
package app.brarivel.ui3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoader(
    private val context: Context,
    private val imageLoader: ImageLoader,
) {

    suspend fun loadBitmap(url: String): Bitmap? {
        // An empty URL returns null without touching the cache or the network.
        if (url.isEmpty()) return null
        val bitmap = imageLoader.memoryCache?.get(MemoryCache.Key(url))?.bitmap ?: fetchImage(url)
        if (bitmap == null) return null
        return withContext(Dispatchers.Default) {
            bedtimeBackground(bitmap)
        }
    }

    suspend fun fetchImage(url: String): Bitmap? {
        // allowHardware(false) yields a software bitmap whose pixels can be read. Both caches are
        // disabled, so every miss in the memory lookup above triggers a new fetch.
        val request = ImageRequest.Builder(context)
            .data(url)
            .diskCacheKey(url)
            .size(256)
            .precision(Precision.INEXACT)
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
        // Any non-success result, or a drawable that is not a BitmapDrawable, gives null.
        return when (val result = imageLoader.execute(request)) {
            is SuccessResult -> (result.drawable as? BitmapDrawable)?.bitmap
            else -> null
        }
    }
}
