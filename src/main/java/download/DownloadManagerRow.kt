/*
 * Holds one DownloadManager cursor row as built by DownloadQueries.readRows; isTerminal is true
 * only for a successful or failed status.
 */
package download

import android.app.DownloadManager

data class DownloadManagerRow(
    val requestId: Long,
    val status: Int,
    val reason: Int,
    val localPath: String?,
    val remoteUrl: String?,
    val mediaType: String?,
    val totalSizeBytes: Long,
    val downloadedBytes: Long,
) {
    val isTerminal: Boolean
        get() = status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED
}
