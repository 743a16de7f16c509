/*
 * Bundles download request ids with their targets and a progress flow.
 */
package download

import app.brarivel.data.model.DownloadProgress
import kotlinx.coroutines.flow.Flow

data class DownloadHandle(
    val requestIds: List<Long>,
    val targets: Set<DownloadTarget>,
    val progress: Flow<DownloadProgress>,
)
