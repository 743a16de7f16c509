/*
 * Turns each string emitted by a StringFilterFlow into a Unit signal, keeping only the event
 * itself.
 */
package app.ui.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitMappedFlow(private val source: StringFilterFlow) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect { collector.emit(Unit) }
    }
}
