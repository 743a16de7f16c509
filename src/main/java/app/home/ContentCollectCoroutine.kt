/*
 * Collects a Unit flow and scrolls listState to the top on every emission. run returns only when
 * the flow completes.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ContentCollectCoroutine(
    private val flow: Flow<Unit>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) {
    suspend fun run() {
        flow.collect(ContentCollector(scope, listState))
    }

    private class ContentCollector(
        private val scope: CoroutineScope,
        private val listState: LazyListState,
    ) : kotlinx.coroutines.flow.FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Launching in scope keeps emit from suspending for the length of the animation, so
            // the next signal can be collected while a scroll is still running.
            scope.launch {
                ListStateCoroutine(listState).run()
            }
        }
    }
}
