/*
 * Cancels an optional running job and then syncs the downloads repository for the given program
 * ids against the dictor files the view model reports.
 */
package player

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import app.downloads.DownloadsRepository
import app.brarivel.util.MiscUtils

internal class CancelDownloadJob(
    private val scope: Job?,
    private val viewModel: PlayerViewModel,
    private val programIds: List<Long>,
) {
    suspend fun cancel() {
        // The sync waits until cancellation is complete, so it never runs alongside the job. A
        // null job goes straight to the sync.
        scope?.cancelAndJoin()
        val playerItemFiles = viewModel.collectDictorFiles()
        (viewModel.audioRepository.source as DownloadsRepository).syncDownloads(
            programIds,
            MiscUtils.mapFiles(playerItemFiles)
        )
    }
}
