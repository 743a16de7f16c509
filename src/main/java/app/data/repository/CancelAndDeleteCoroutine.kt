/*
 * Cancels download-manager requests and deletes their files. The ids passed in are joined by the
 * ids of pending, running or paused rows whose remote URL matches a target's url. All of them are
 * removed once each, then completed downloads are re-verified, and finally the targets' file ids
 * are deleted.
 */
package app.data.repository

import android.app.DownloadManager
import download.DownloadTarget
import download.queryRows

class CancelAndDeleteCoroutine(
    private val repository: DownloadsRepository,
    private val requestIds: List<Long>,
    private val filesToDelete: Collection<DownloadTarget>,
) {
    suspend operator fun invoke() {
        // The map serves only as a URL lookup. If two targets share a url, associate keeps the
        // later fileId.
        val filesByUrl = if (filesToDelete.isEmpty()) emptyMap<String, String>()
                         else filesToDelete.associate { it.url to it.fileId }

        // The status constants are bit flags. OR-ing them makes one query return rows in any of
        // the three states.
        val requestIdsFromManager = if (filesToDelete.isNotEmpty()) {
            // Every matching row's request id is kept, so all active downloads of a file are
            // removed.
            repository.downloadManager.queryRows(
                DownloadManager.Query().setFilterByStatus(
                    DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_PAUSED
                )
            ).mapNotNull { row -> filesByUrl[row.remoteUrl]?.let { it to row.requestId } }
                .map { it.second }
        } else {
            emptyList<Long>()
        }

        // For example, ids [5, 7] plus manager ids [7, 9] become [5, 7, 9].
        repository.removeDownloads((requestIds + requestIdsFromManager).distinct())
        repository.downloadsWatcher.verifyCompletedDownloads()
        // toSet drops duplicate file ids.
        repository.deleteFiles(filesToDelete.map { it.fileId }.toSet())
    }
}
