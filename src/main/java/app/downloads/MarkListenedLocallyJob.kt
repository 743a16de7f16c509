/*
 * Adds the activity ID to the pending listened IDs in local storage, then re-enables the
 * repository's helper. An empty ID skips the write but still re-enables it.
 */
package app.downloads

import app.content.strapi.AddPendingListenedIdAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MarkListenedLocallyJob(
    private val repository: ListenedActivityRepository,
    private val activityId: String,
) {
    suspend fun run() {
        val trimmed = activityId
        if (trimmed.isEmpty()) {
            repository.helper.setEnabled(true)
            return
        }
        withContext(Dispatchers.Default) {
            repository.storageDataSource.update { current ->
                AddPendingListenedIdAction(current, trimmed)
            }
        }
        // This runs only after the storage update has finished, because withContext suspends until
        // its block returns.
        repository.helper.setEnabled(true)
    }
}
