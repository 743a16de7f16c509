/*
 * Copies the sleep timer's remaining seconds into player state and calls finishSession(false) when
 * the count reaches zero.
 */
package player

import kotlinx.coroutines.flow.collectLatest
import reminders.ReminderStateUpdater

internal class SleepTimerObserver(
    private val viewModel: PlayerViewModel,
) {
    suspend fun observeSleepTimerState() {
        // If no time is left before collecting starts, the timer value is reset to null.
        if (viewModel.sleepTimerState.remaining.value == 0L) {
            viewModel.sleepTimerState.timer.value = null
        }
        viewModel.sleepTimerState.remaining.collectLatest { remainingSeconds ->
            viewModel.updateState(ReminderStateUpdater(remainingSeconds, 1))
            if (remainingSeconds == 0L) {
                viewModel.finishSession(false)
            }
        }
    }
}
