/*
 * On each emission of a Unit SharedFlow, this launches a scroll of the list to its first item in
 * the constructor's scope, so emit returns at once and collection goes on.
 */
package home

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class HomeScreenCollectLambda(
    private val flow: SharedFlow<Unit>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Collecting a SharedFlow never completes normally, so invoke stays suspended until its
        // coroutine is cancelled.
        flow.collect(HomeScreenCollector(scope, listState))
    }

    // Every emission starts a new scroll to the top of the list.
    private class HomeScreenCollector(
        private val scope: CoroutineScope,
        private val listState: LazyListState,
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            scope.launch(block = HomeScreenContentLambda(listState))
        }
    }
}
