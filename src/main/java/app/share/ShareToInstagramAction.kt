/*
 * Builds an Instagram story share from the card bitmap and posts it as a side effect, returning
 * without posting if either file cannot be produced.
 */
package app.share

import android.graphics.Bitmap

internal suspend fun ShareViewModel.shareToInstagram(backgroundUrl: String, cardBitmap: Bitmap) {
    // Reuses the background cached by init before downloading it again.
    val backgroundUri = backgroundUri ?: loadBackground(backgroundUrl) ?: return
    val imageUri = imageSaver.saveImage(bitmap = cardBitmap, fileName = "shared_image.png") ?: return
    val facebookAppId = if (settings.storageDataSource.getLanguage() == "ru") {
        "YOUR_FACEBOOK_APP_ID_RU"
    } else {
        "YOUR_FACEBOOK_APP_ID"
    }
    postSideEffect(
        sideEffect = ShareEvent.ShareToInstagram(
            imageUri = imageUri,
            backgroundUri = backgroundUri,
            facebookAppId = facebookAppId,
        ),
    )
}
