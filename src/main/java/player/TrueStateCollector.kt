/*
 * Collector that sets scrollState to true on every emission; CollectFlagEffect uses it.
 */
package player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class TrueStateCollector(private val scrollState: MutableState<Boolean>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        scrollState.value = true
    }
}
