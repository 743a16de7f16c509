package app.brarivel.share

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.navigation.UiText
import app.content.strapi.StorageDataSource
import viewmodel.StateViewModel
import app.downloads.AnalyticsTracker
import app.share.InstagramChecker
import share.PrefetchStoryBackgroundUseCase
import app.share.SaveShareImageUseCase
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Collaborators are public so InstagramStoryClickCoroutine can reach them; state starts at
 * ShareStatisticsScreenState.DEFAULT. The statistics card arrives as a bitmap: sharing saves it and
 * hands it on with the guest-pass text, the story button also prepares the story background.
 */
class ShareStatisticsScreenViewModel(
    val source: SaveShareImageUseCase,
    val prefetchUseCase: PrefetchStoryBackgroundUseCase,
    val imageSaver: InstagramChecker,
    val router: StorageDataSource,
    val metricsRepository: AnalyticsTracker
) : StateViewModel<ShareStatisticsScreenState, ShareEffect>(ShareStatisticsScreenState.DEFAULT) {

    /** The story button shows only when Instagram is installed. */
    fun loadStatistics() {
        updateState { ShareStatisticsScreenState(imageSaver.isInstagramInstalled()) }
    }

    /** Work still running for the closed sheet is cancelled. */
    fun onScreenClosed() {
        viewModelScope.coroutineContext.cancelChildren()
    }

    fun onShareClick(image: Bitmap) {
        viewModelScope.launch {
            // Every share saves under the same file name; a failed save posts nothing.
            val imageUri = source.saveImage(image, "shared_image.png") ?: return@launch
            postSideEffect(ShareEffect.ShareImage(imageUri, UiText.EmojiIcon(R.string.referral_guestPass_message)))
        }
    }

    fun onInstagramStoryClick(image: Bitmap) {
        viewModelScope.launch { InstagramStoryClickCoroutine(this@ShareStatisticsScreenViewModel, image)() }
    }
}
