/*
 * Holds the share use cases and settings. prepareBackground passes the given string to the
 * prefetch use case as the image source, then saves the composed bitmap, returning null if either
 * step fails.
 */
package share

import android.net.Uri
import viewmodel.BaseViewModel
import app.content.strapi.StorageDataSource

class ShareInstagramViewModel(
    val prefetchUseCase: PrefetchStoryBackgroundUseCase,
    val saveUseCase: SaveShareImageUseCase,
    val settings: StorageDataSource,
) : BaseViewModel<Any, ShareDestination>(Any()) {

    var backgroundUri: Uri? = null

    suspend fun prepareBackground(caption: String): Uri? {
        val bitmap = prefetchUseCase.prefetch(caption) ?: return null
        return saveUseCase.saveImage(bitmap, "shared_image_background.png")
    }
}
