/*
 * Stops the download job and waits for it, then syncs the ids and targets through the repository
 * of the music or meditation provider.
 */
package app.brarivel.course

import app.download.DownloadTarget
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

public suspend fun CancelDownloadSetClickContinuation(
    downloadJob: Job?,
    viewModel: SetViewModel,
    ids: List<Long>,
    files: Set<DownloadTarget>
) {
    // A null job is skipped, and the sync starts at once.
    downloadJob?.cancelAndJoin()
    if (viewModel.setType == "musicSet") {
        viewModel.musicSetTargetsProvider.downloadsRepository.syncDownloads(ids, files.map { it.fileId })
    } else {
        viewModel.meditationSetTargetsProvider.downloadsRepository.syncDownloads(ids, files.map { it.fileId })
    }
}
