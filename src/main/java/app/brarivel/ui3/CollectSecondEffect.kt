/*
 * Sets the given visibility state to true each time the Unit flow emits, and suspends until that
 * flow ends or the caller is cancelled.
 */
package app.brarivel.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectSecondEffect(
    private val stateFlow: Flow<Unit>,
    private val visibleState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        stateFlow.collect(ShowStateCollectorSecond(visibleState))
    }

    class ShowStateCollectorSecond(
        private val visibleState: MutableState<Boolean>,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Repeated emissions just rewrite true, so duplicates change nothing.
            visibleState.value = true
        }
    }
}
