/*
 * Returns a copy of the state whose sleepTimer holds the given duration as text from
 * formatDuration, with nothing else changed.
 */
package player

import app.common.formatDuration

class PlayerProgressReducer(private val duration: Long) : Reducer<PlayerScreenState> {
    override fun invoke(state: PlayerScreenState): PlayerScreenState {
        return state.copy(sleepTimer = SleepTimer(duration.formatDuration()))
    }
}
