/*
 * Returns a new state in which only items matching the given milliseconds are selected and all
 * others are cleared. With no match, nothing is selected.
 */
package timer

import kotlinx.collections.immutable.toImmutableList

class SelectDurationAction(private val selectedDurationMs: Long) : (SetUpSleepTimerScreenState) -> SetUpSleepTimerScreenState {
    override fun invoke(currentState: SetUpSleepTimerScreenState): SetUpSleepTimerScreenState {
        return currentState.copy(items = currentState.items.map { TimerItem(it.hours, it.minutes, it.timeInMillis, it.timeInMillis == selectedDurationMs) }.toImmutableList())
    }
}
