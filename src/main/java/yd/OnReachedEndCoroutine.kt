/*
 * Runs the end-of-reading bookkeeping for an item that has an id, then always updates the streak.
 */
package yd

import app.brarivel.data.model.From

suspend fun ArticleReaderViewModel.OnReachedEndCoroutine() {
    articleSetItem.itemLongId?.let {
        listenedActivityRepository.addListenedId(it)
        listenedActivityRepository.syncListenedIds()
        readingTracker(true)
        // The flag is true only when the article was opened from MEDITATION_OF_THE_DAY.
        listenedActivityRepository.saveListenedActivity(
            it,
            articleSetItem.setLongId,
            from == From.MEDITATION_OF_THE_DAY
        )
    }
    incrementStreakCount.updateStreak()
}
