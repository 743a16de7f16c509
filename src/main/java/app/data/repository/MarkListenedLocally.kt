/*
 * Saves an activity id as a pending listened id in local storage on the Default dispatcher, then
 * dispatches true through the repository's dispatcher.
 */
package app.data.repository

import app.data.source.AddPendingListenedIdAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkListenedLocally(
    private val repository: ListenedActivityRepository,
    private val activityId: String
) {

    suspend operator fun invoke() {
        val storageDataSource = repository.storageDataSource
        // An empty id skips the storage write, but the dispatch below still runs.
        if (activityId.isNotEmpty()) {
            withContext(Dispatchers.Default) {
                AddPendingListenedIdAction(storageDataSource, activityId)()
            }
        }
        repository.dispatcher.dispatch(true)
    }

}
