/*
 * Acts as the confirm action for the remove-download dialog. Only when the download is Completed
 * does it record a DownloadRemove analytics event and launch RemoveDownloadCoroutine; any other
 * state does nothing.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import kotlinx.coroutines.launch

internal class RemoveDownloadConfirmedReference(private val receiver: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        if (receiver.value.downloadState is DownloadState.Completed) {
            val from = From.MEDITATION
            val playerItem = receiver.playerItem
            val subtitle = playerItem.subtitle ?: ""
            val title = playerItem.title
            // An empty title falls back to the item id, so id 42 with title "" yields "42".
            val analyticsId = if (title.isEmpty()) playerItem.meditationId.toString() else title
            receiver.metricsRepository.trackEvent(
                AnalyticsEvent.DownloadRemove(
                    from = from,
                    meditationSetId = playerItem.setLongId.orEmpty(),
                    meditationSetTitle = subtitle,
                    meditationId = playerItem.meditationLongId,
                    meditationTitle = analyticsId
                )
            )
            // Runs in viewModelScope, so removal continues after the dialog closes and stops only
            // when the view model is cleared.
            receiver.viewModelScope.launch {
                RemoveDownloadCoroutine(receiver).invoke()
            }
        }
    }
}
