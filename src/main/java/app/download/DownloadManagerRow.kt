/*
 * Holds the columns read from one DownloadManager cursor row. isFinished is true for a successful
 * or failed download and false while it is pending, running or paused.
 */
package app.download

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

    val isFinished: kotlin.Boolean get() = status == DownloadManager.STATUS_SUCCESSFUL ||
        status == DownloadManager.STATUS_FAILED
}
