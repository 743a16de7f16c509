/*
 * Collector that sets flagState to true on every emission and never sets it back to false.
 */
package player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FlagStateCollector(private val flagState: MutableState<Boolean>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        flagState.value = true
    }
}
