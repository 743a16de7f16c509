/*
 * Records a finished breathing session in a fixed order: it logs and flushes the activity, queues
 * the listened-ids sync, saves the activity, then increments the streak.
 */
package breathing

class SessionCompletedObserver(private val viewModel: BreathingPlayerViewModel) {
    suspend operator fun invoke() {
        viewModel.listenedActivityRepository.logListenedActivity(viewModel.exercise.longId, null)
        viewModel.listenedActivityRepository.flushCurrentActivity()

        viewModel.networkHelper(true)
        viewModel.listenedActivityRepository.saveListenedActivity(viewModel.exercise.longId, null, false)

        viewModel.incrementStreakCount.updateStreak()
    }
}
