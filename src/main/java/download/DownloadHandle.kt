package download

import app.brarivel.data.model.DownloadProgress
import r40.g_2

/**
 * Groups the request ids enqueued together with the targets they fetch.
 */
data class DownloadHandle(
    val requestIds: List<Long>,
    val targets: Set<DownloadTarget>,
    val progress: g_2<DownloadProgress>,
)
