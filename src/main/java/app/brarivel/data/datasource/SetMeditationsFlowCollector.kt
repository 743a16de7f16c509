/*
 * Emits one flat list pairing each meditation with its containing set.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.XMLSet
import kotlinx.coroutines.flow.FlowCollector

class SetMeditationsFlowCollector(
    private val collector: FlowCollector<List<MeditationWithSet>>
) : FlowCollector<List<XMLSet>> {

    override suspend fun emit(value: List<XMLSet>) {
        // Pairs follow set order, then meditation order; a meditation listed in two sets appears
        // twice.
        collector.emit(value.map { set -> set.meditations.map { MeditationWithSet(it, set) } }.flatten())
    }
}
