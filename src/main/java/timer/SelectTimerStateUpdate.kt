/*
 * Reducer that marks as selected each option whose timeInMills equals the chosen milliseconds, and
 * clears the flag on every other option.
 */
package timer

import kotlinx.collections.immutable.toImmutableList

class SelectTimerStateUpdate(
    private val selectedMillis: Long,
) : (SetUpSleepTimerScreenState) -> SetUpSleepTimerScreenState {
    /**
     * If nothing matches, every option ends up unselected. The new state is built from the mapped
     * items alone.
     */
    override fun invoke(currentState: SetUpSleepTimerScreenState): SetUpSleepTimerScreenState {
        return SetUpSleepTimerScreenState(
            items = currentState.items.map {
                it.copy(
                    isSelected = it.timeInMills == selectedMillis
                )
            }.toImmutableList()
        )
    }

}
