/*
 * Keeps Palette objects keyed by image URL in a process-wide least-recently-used cache, so an
 * image seen before needs no new palette.
 */
package app.brarivel

import androidx.collection.LruCache
import androidx.palette.graphics.Palette

object PaletteLruCache {
    private const val PALETTE_CACHE_DIVIDER = 16

    private val cache: LruCache<String, Palette>

    init {
        // A 256 MB heap limit gives 262144 / 16 = 16384.
        val maxMemory = Runtime.getRuntime().maxMemory() / 1024
        val cacheSize = maxMemory / PALETTE_CACHE_DIVIDER
        cache = LruCache<String, Palette>(cacheSize.toInt())
    }

    operator fun get(url: String): Palette? {
        return cache[url]
    }

    fun save(url: String, palette: Palette): Palette? {
        return cache.put(url, palette)
    }
}
