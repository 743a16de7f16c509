/*
 * Every emission of the trigger flow becomes an animated scroll of the lazy list to its first
 * item. Each scroll runs in its own coroutine on the given scope, so collection never waits for an
 * animation.
 */
package app.sleep.screen

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal suspend fun SleepScreenContentEffect(
    trigger: Flow<Unit>,
    scope: CoroutineScope,
    listState: LazyListState,
) {
    // Each emission scrolls the list back to the top
    trigger.collect { scope.launch { listState.animateScrollToItem(0) } }
}
