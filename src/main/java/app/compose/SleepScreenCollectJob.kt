/*
 * Each emission launches a separate coroutine that scrolls the list to the top, so collection
 * never waits for the animation.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal suspend fun SharedFlow<Unit>.sleepScreenCollectJob(scope: CoroutineScope, listState: LazyListState) {
    collect { scope.launch { listState.sleepScreenAnimationJob() } }
}
