/*
 * Adds one lazy-list row per timer option in the state, keyed by the option's time in milliseconds
 * and drawn by TimerOptionItem with the shared click callbacks.
 */
package timer

import androidx.compose.foundation.lazy.LazyListScope

class LazyListContent(
    private val state: SetUpSleepTimerScreenState,
    private val onItemClick: (Long) -> Unit,
    private val onStartClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Compose requires distinct keys in a lazy list, so no two items may share a timeInMillis.
        lazyListScope.items(
            count = state.items.size,
            key = { index -> state.items[index].timeInMillis },
        ) { index ->
            TimerOptionItem(
                items = state.items,
                onItemClick = onItemClick,
                onStartClick = onStartClick,
            ).invoke(this, index)
        }
    }
}
