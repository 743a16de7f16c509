/*
 * Groups download request IDs, their targets as a set, and a producer of progress values.
 */
package app.download

import kotlinx.coroutines.flow.Flow
import app.brarivel.data.model.DownloadProgress

data class DownloadHandle(

    val requestIds: List<Long>,

    val targets: Set<DownloadTarget>,

    val progress: Flow<DownloadProgress>,

)
