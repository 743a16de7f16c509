/*
 * Builds the timer rows once, at creation, from saved-state arguments and publishes them as the
 * screen state.
 */
package timer

import androidx.lifecycle.SavedStateHandle
import viewmodel.BaseViewModel
import kotlinx.collections.immutable.toImmutableList

class SetUpSleepTimerViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SetUpSleepTimerScreenState, SetUpSleepTimerEvent>(
    SetUpSleepTimerScreenState()
) {
    init {
        // Falls back to TimerConstants.minuteSteps when no minute array was passed.
        val minuteSteps = savedStateHandle.get<IntArray>("KEY_DURATIONS_MINUTES")?.toList() ?: TimerConstants.minuteSteps
        val preselected: Long? = savedStateHandle.get("KEY_PRESELECTED_DURATION_MS")
        val items = minuteSteps.map { minutes ->
            val timeInMillis = minutes * 60_000L
            // For example, 90 minutes gives hours 1, minutes 30 and 5,400,000 ms. An item is
            // selected only when a preselected duration exists and matches exactly.
            TimerItem(minutes / 60, minutes % 60, timeInMillis, preselected != null && timeInMillis == preselected)
        }
        updateState {
            SetUpSleepTimerScreenState(items.toImmutableList())
        }
    }

    fun onItemClick(timeInMillis: Long) {
        updateState(SelectDurationAction(timeInMillis))
    }

    fun onDoneClick() {
        // Only the first selected item counts; with none selected the event carries a null time.
        postSideEffect(SetUpSleepTimerEvent.TimerSetEvent(value.items.firstOrNull { it.isSelected }?.timeInMillis))
    }
}
