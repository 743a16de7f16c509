package app.brarivel.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import timber.log.Timber
import app.brarivel.R

/**
 * Prepares the story background and sticker images and asks the screen to share them as an Instagram story.
 */
class InstagramStoryClickCoroutine(
  private val viewModel: ShareStatisticsScreenViewModel,
  private val bitmap: Bitmap,
) {

  /**
   * Stops without posting any effect if the background cannot be prepared or either image cannot
   * be saved.
   */
  suspend operator fun invoke() {
    // Any failure while preparing the background quietly cancels the share
    val backgroundBitmap = try {
      val resource = BitmapFactory.decodeResource(
        viewModel.prefetchUseCase.context.resources,
        R.drawable.share_stats_image
      )
      // decodeResource returns null when the drawable cannot be decoded, and that null cancels the
      // share through the return below.
      if (resource != null) viewModel.prefetchUseCase.composeStoryBackground(resource) else null
    } catch (exception: Exception) {
      Timber.d(exception, "PrefetchStoryBackgroundUseCase error")
      null
    } ?: return

    val backgroundUri = viewModel.source.saveImage(backgroundBitmap, "shared_image_background.png")
      ?: return
    val stickerUri = viewModel.source.saveImage(bitmap, "shared_image.png") ?: return

    // Only the "ru" language selects the separate app id; every other value, including unknown
    // ones, uses the default.
    val fbAppId = when (viewModel.router.resolveEffectiveLanguage()) {
      "ru" -> "YOUR_FACEBOOK_APP_ID_RU"
      else -> "YOUR_FACEBOOK_APP_ID"
    }

    viewModel.postSideEffect(
      effect = ShareEffect.ShareToInstagram(
        stickerUri,
        backgroundUri,
        fbAppId
      )
    )
  }
}
