/*
 * Builds an Instagram story share from a cached or freshly built background and a given bitmap,
 * picks an app id by effective language, and posts the result as a side effect.
 */
package share

import android.graphics.Bitmap
import app.content.strapi.StorageDataSource

class ShareToInstagramAction(
    val viewModel: ShareInstagramViewModel,
    val caption: String,
    val bitmap: Bitmap,
) {
    suspend operator fun invoke() {
        // If any image step returns null, the action returns without posting anything.
        val backgroundUri = viewModel.backgroundUri ?: viewModel.prepareBackground(caption) ?: return
        val shareUri = viewModel.saveUseCase.saveImage(bitmap, "shared_image.png") ?: return
        val appid = when (viewModel.settings.resolveEffectiveLanguage()) {
            "ru" -> "<facebook-app-id-ru>"
            else -> "<facebook-app-id>"
        }
        viewModel.postSideEffect(
            ShareDestination.ShareToInstagram(shareUri, backgroundUri, appid)
        )
    }
}
