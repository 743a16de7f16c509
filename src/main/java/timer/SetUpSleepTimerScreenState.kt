/*
 * Holds the immutable list of timer rows, which is empty until the view model fills it.
 */
package timer

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SetUpSleepTimerScreenState(
    val items: ImmutableList<TimerItem> = persistentListOf(),
)
