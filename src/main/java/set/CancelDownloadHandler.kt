/*
 * Cancels a running set download: it logs a cancel event, then passes the view model's current
 * job, enqueued ids and targets to cancelDownload, and does nothing unless the state shows
 * progress.
 */
package set

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import kotlinx.coroutines.Job

class CancelDownloadHandler(private val viewModel: SetViewModel) {
    operator fun invoke() {
        if (viewModel.value.downloadState is DownloadState.ProgressState) {
            val job: Job? = viewModel.downloadJob
            val ids: List<Long> = viewModel.downloadIds
            val targetsSnapshot: Set<DownloadTarget> = viewModel.targets
            // Cleared before cancelling so that startSetDownload's isActive guard no longer sees
            // this job and a new download can start.
            viewModel.downloadJob = null
            viewModel.metricsRepository.logEvent(
                AnalyticsEvent.DownloadCancel(
                    From.SET,
                    viewModel.setKey ?: viewModel.setId.toString(),
                    viewModel.value.title
                )
            )
            viewModel.cancelDownload(job, ids, targetsSnapshot)
        }
    }
}
