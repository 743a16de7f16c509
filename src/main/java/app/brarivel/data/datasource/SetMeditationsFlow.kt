/*
 * Flattens each emitted list of sets into meditation-with-set pairs by collecting upstream through
 * a new SetMeditationsFlowCollector on every collect call.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.XMLSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetMeditationsFlow(
    private val upstream: Flow<List<XMLSet>>
) : Flow<List<MeditationWithSet>> {

    override suspend fun collect(collector: FlowCollector<List<MeditationWithSet>>) {
        upstream.collect(SetMeditationsFlowCollector(collector))
    }
}
