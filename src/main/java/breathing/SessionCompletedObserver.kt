/*
 * Records a finished breathing session in a fixed order: it logs and flushes the activity, marks
 * the user completed, saves the activity, then increments the streak.
 */
package breathing

class SessionCompletedObserver(private val viewModel: BreathingPlayerViewModel) {
    suspend operator fun invoke() {
        viewModel.listenedActivityRepository.logListenedActivity(viewModel.exercise.longId)
        viewModel.listenedActivityRepository.flushCurrentActivity()

        viewModel.userRepository.setCompleted(true)
        viewModel.listenedActivityRepository.saveListenedActivity(viewModel.exercise.longId, null, false)

        viewModel.incrementStreakCount()
    }
}
