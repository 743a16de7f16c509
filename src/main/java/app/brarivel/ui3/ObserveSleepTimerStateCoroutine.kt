/*
 * Mirrors the sleep timer's remaining value into screen state and calls finish(false) once it
 * reaches zero.
 */
package app.brarivel.ui3

import kotlinx.coroutines.flow.collectLatest

internal class ObserveSleepTimerStateCoroutine(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            with(sleepTimerState) {
                // A zero already present is reset to null before collecting, so a stale zero
                // cannot end the session at once.
                if (flow.value == 0L) mutableFlow.value = null
                flow.collectLatest { remaining ->
                    updateState { copy(sleepTimerMinutes = remaining) }
                    if (remaining == 0L) finish(false)
                }
            }
        }
    }
}
