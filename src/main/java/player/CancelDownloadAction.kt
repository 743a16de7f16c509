/*
 * Cancels an in-progress download. It ignores the call unless downloadState is Progress, then
 * detaches the background job, logs a cancel analytics event, and cancels the job and its file ids
 * in viewModelScope.
 */
package player

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import kotlinx.coroutines.launch

private class CancelDownloadAction(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        if (viewModel.value.downloadState !is DownloadState.Progress) return

        val job = viewModel.backgroundJob
        val programIds = viewModel.fileIds
        // The local copies keep the job and ids for the cancel call after the field is cleared.
        viewModel.backgroundJob = null

        viewModel.metricsRepository.track(
            AnalyticsEvent.DownloadCancel(
                from = From.MEDITATION,
                setId = viewModel.playerItem.setLongId.orEmpty(),
                setName = viewModel.playerItem.setTitle,
                meditationId = viewModel.playerItem.meditationLongId.ifEmpty { viewModel.playerItem.meditationLegacyId.toString() },
                meditationName = viewModel.playerItem.title,
            )
        )
        viewModel.viewModelScope.launch { viewModel.cancelDownloadJob(job, programIds) }
    }
}
