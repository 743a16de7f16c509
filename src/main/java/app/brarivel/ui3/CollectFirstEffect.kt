/*
 * Collects a Unit flow and sets the shared visibility state to true on each emission. Nothing here
 * ever sets it back to false.
 */
package app.brarivel.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectFirstEffect(
    private val stateFlow: Flow<Unit>,
    private val visibleState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        stateFlow.collect(ShowStateCollector(visibleState))
    }

    class ShowStateCollector(
        private val visibleState: MutableState<Boolean>,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            visibleState.value = true
        }
    }
}
