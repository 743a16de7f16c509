/*
 * Stops the pending download-size job, then syncs the downloads repository for the given sessions
 * with the dictor files collected from the dictor source.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

internal class CancelDownloadCoroutine(
    private val downloadSizeJob: Job?,
    private val viewModel: PlayerViewModel,
    private val sessionIds: List<Long>,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // cancelAndJoin waits until the job has ended, so it cannot run alongside the sync.
            downloadSizeJob?.cancelAndJoin()
            val filesToRemove = collectDictorFiles()
            downloadsRepository.syncDownloads(sessionIds, filesToRemove.map { it.fileId.toString() })
        }
    }
}
