/*
 * Replaces a null visited set with an empty set, so downstream collectors never receive null.
 */
package app.data.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisitedFlow(private val source: Flow<Set<String>?>) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        source.collect(VisitedCollector(collector))
    }

    private class VisitedCollector(
        private val collector: FlowCollector<Set<String>>
    ) : FlowCollector<Set<String>?> {
        override suspend fun emit(value: Set<String>?) {
            // An absent stored set is treated the same as a set with nothing visited.
            val set = value ?: emptySet()
            collector.emit(set)
        }
    }
}
