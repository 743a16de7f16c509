/*
 * Dispatches on mode, so one callback class serves several call sites. Mode 0 applies a chosen
 * timer duration to the breathing view model, mode 1 forwards to w2.d2_2.a_2.r, mode 2 stores the
 * argument in a MutableState, and any other mode reads a Long preference keyed by target.
 */
package breathing

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelCallback(
	val target: Any,
	val mode: Int
) : (Any?) -> Any? {

	override fun invoke(arg: Any?): Any? {
		when (mode) {
			0 -> {
				// Stops the running countdown, marks the timer active, stores the duration as both
				// default and current, and persists it. If the player is PLAYING, it relaunches
				// StartTimerLoop.
				val durationMs = arg as Long
				val viewModel = target as BreathingPlayerViewModel
				val currentJob = viewModel.countdownJob
				if (currentJob != null) {
					currentJob.cancel(null)
				}
				viewModel.autoRestartTimer = true
				viewModel.defaultTimerDurationMs = durationMs
				viewModel.timerDurationMs = durationMs
				viewModel.storageDataSource.preferences
					.edit()
					.putLong("last_breathing_timer_duration_ms", durationMs)
					.apply()
				viewModel.updateState(d20.e_2(viewModel, 1))
				val shouldRestart =
					(viewModel.value as BreathingPlayerScreenState).playerState ==
						playback.PlayerState.PLAYING
				if (shouldRestart) {
					val existingTimerJob = viewModel.countdownJob
					if (existingTimerJob != null) {
						existingTimerJob.cancel(null)
					}
					viewModel.countdownJob = viewModel.viewModelScope.launch(
						block = StartTimerLoop(viewModel, null)
					)
				}
				return Unit
			}
			1 -> {
				w2.d2_2.a_2.r(arg as w2.d2_2.a_2, target as w2.d2_2, 0, 0)
				return Unit
			}
			2 -> {
				val size = arg as d2.c_2
				(target as MutableState<d2.c_2?>).value = size
				return Unit
			}
			else -> {
				// Returns -1 when the key is absent.
				return (arg as SharedPreferences).getLong(target as String, -1L)
			}
		}
	}
}
