/*
 * Clears listened progress for the given ids, first from storage on the Default dispatcher and
 * then from the listened-activity repository.
 */
package set

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartOverConfirmedAction(
    private val viewModel: SetViewModel,
    private val ids: ArrayList<String>,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            viewModel.storageDataSource.removeListenedIds(ids)
        }
        // Empty ids are dropped only for the repository call.
        viewModel.listenedActivityRepository.removeListenedActivity(ids.filter { it.isNotEmpty() })
    }
}
