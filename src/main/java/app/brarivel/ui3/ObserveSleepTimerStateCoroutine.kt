/*
 * Mirrors the sleep timer's remaining value into screen state and calls finish(false) once it
 * reaches zero.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import app.util.ext.formatDuration
import kotlinx.coroutines.flow.collectLatest

internal class ObserveSleepTimerStateCoroutine(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            with(sleepTimerTimerState) {
                // A zero already present is reset to null before collecting, so a stale zero
                // cannot end the session at once.
                if (state.value == 0L) state.value = null
                state.collectLatest { remaining ->
                    updateState { copy(sleepTimer = remaining?.let { SleepTimer(formatDuration(it)) }) }
                    if (remaining == 0L) onFinish(false)
                }
            }
        }
    }
}
