/*
 * Sets the player screen's sleep-timer display from an optional duration.
 */
package reminders

import common.formatDuration
import player.PlayerScreenState
import player.SleepTimer

private class ReminderStateUpdater(
    private val sleepTimerDuration: Long?,
) : (PlayerScreenState) -> PlayerScreenState {
    override fun invoke(state: PlayerScreenState): PlayerScreenState {
        // A null duration means no timer; otherwise the formatted text is wrapped in a SleepTimer.
        val sleepTimer = sleepTimerDuration?.let { duration -> SleepTimer(duration.formatDuration()) }
        return state.copy(
            timerRemains = sleepTimer
        )
    }
}
