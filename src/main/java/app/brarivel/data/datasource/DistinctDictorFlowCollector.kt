/*
 * Forwards each dictor list downstream without repeated ids.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.XMLDictor
import kotlinx.coroutines.flow.FlowCollector

class DistinctDictorFlowCollector(
    private val collector: FlowCollector<List<XMLDictor>>
) : FlowCollector<List<XMLDictor>> {

    override suspend fun emit(value: List<XMLDictor>) {
        // The set is created fresh for each emission, so repeats are removed within one list only;
        // the first dictor per id is kept, e.g. ids 3,5,3 give 3,5.
        val seenIds = HashSet<Long>()
        val results = ArrayList<XMLDictor>()

        value.forEach { dictor ->
            if (seenIds.add(dictor.id)) {
                results.add(dictor)
            }
        }

        collector.emit(results)
    }
}
