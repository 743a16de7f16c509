/*
 * Builds the selectable sleep timer durations from the saved-state minute list, or the default
 * minute options if there is none, and publishes them as screen state. An entry is marked selected
 * when its millisecond value equals the preselected duration.
 */
package timer

import androidx.lifecycle.SavedStateHandle
import viewmodel.StateViewModel

class DurationPickerViewModel(
    savedStateHandle: SavedStateHandle,
) : StateViewModel<SetUpSleepTimerScreenState, DownloadState>(
    initialState = SetUpSleepTimerScreenState(),
) {

    init {
        val minutes = savedStateHandle.get<IntArray>("KEY_DURATIONS_MINUTES")?.toList()
            ?: TimerValues.minuteOptions
        val preselected = savedStateHandle.get<Long>("KEY_PRESELECTED_DURATION_MS")

        val items = minutes.map { totalMinutes ->
            val valueMs = totalMinutes * 60_000L
            TimerItem(
                hours = totalMinutes / 60,
                minutes = totalMinutes % 60,
                timeInMillis = valueMs,
                isSelected = preselected != null && valueMs == preselected,
            )
        }

        updateState {
            copy(items = items)
        }
    }
}
