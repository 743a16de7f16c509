/*
 * Records that an article was finished. For an item with a long ID it marks the item listened,
 * refreshes activity, sets progress completed and updates activity, flagging meditation of the day
 * from the entry source. Sync runs even when there is no ID.
 */
package article

import app.brarivel.data.model.From
import kotlinx.coroutines.CoroutineScope

class ReachedEndJob(
    private val viewModel: ArticleReaderViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val itemId = viewModel.articleSetItem.itemLongId
        if (itemId != null) {
            viewModel.listenedActivityRepository.markListened(itemId)
            viewModel.listenedActivityRepository.refresh()
            viewModel.progressTracker.setCompleted(true)
            viewModel.listenedActivityRepository.updateActivity(
                itemId = itemId,
                setId = viewModel.articleSetItem.setLongId,
                isMeditationOfDay = viewModel.from == From.MEDITATION_OF_THE_DAY,
            )
        }
        viewModel.syncer.sync()
    }
}
