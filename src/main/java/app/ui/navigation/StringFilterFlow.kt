/*
 * Passes on only those strings from the source flow that equal the given key, in order, and drops
 * all others.
 */
package app.ui.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringFilterFlow(
    private val source: Flow<String>,
    private val tabKey: String,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { tab -> if (tab == tabKey) collector.emit(tab) }
    }
}
