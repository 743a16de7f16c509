/*
 * Fills a lazy list with one row per timer item, and every row is drawn by one
 * SleepTimerItemContent built per invocation.
 */
package timer

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Content of the sleep timer list: one item per timer duration.
 */
class SleepTimerListLambda(
    private val state: SetUpSleepTimerScreenState,
    private val onItemClick: (Long) -> Unit,
    private val onStartClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) = with(it) {
        val items = state.items
        val itemContent = SleepTimerItemContent(items, onItemClick, onStartClick)
        // Durations must be unique because they serve as item keys, which keep rows stable when
        // the selection changes.
        items(
            count = items.size,
            key = { index -> items[index].timeInMillis },
        ) { index ->
            itemContent.Content(index)
        }
    }
}
