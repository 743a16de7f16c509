/*
 * Wraps a dictor-list flow so each list reaches collectors with repeated ids removed, through a
 * DistinctDictorFlowCollector created per collect call.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.XMLDictor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctDictorFlow(
    private val upstream: Flow<List<XMLDictor>>
) : Flow<List<XMLDictor>> {
    override suspend fun collect(collector: FlowCollector<List<XMLDictor>>) {
        upstream.collect(DistinctDictorFlowCollector(collector))
    }
}
