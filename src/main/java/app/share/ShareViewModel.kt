/*
 * Holds the share use cases and the cached story background Uri; loadBackground downloads a bitmap
 * and saves it to a file, yielding null if either step fails.
 */
package app.share

import android.net.Uri
import viewmodel.StateViewModel

internal class ShareViewModel(
    val repository: PrefetchStoryBackgroundUseCase,
    val imageSaver: SaveShareImageUseCase,
    val settings: ShareStorageRepository,
) : StateViewModel<Any, ShareEvent>(Any()) {
    var backgroundUri: Uri? = null

    suspend fun loadBackground(backgroundUrl: String): Uri? {
        val bitmap = repository.prefetchStoryBitmap(imageUrl = backgroundUrl) ?: return null
        return imageSaver.saveImage(bitmap, fileName = "shared_image_background.png")
    }
}
