/*
 * Maps each emitted list of daily meditations to a flat list of dictors; every collect call
 * subscribes upstream through a fresh DictorFlowCollector.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.XMLDictor
import app.brarivel.data.model.strapi.StrapiDailyMeditation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DictorFlow(
    private val upstream: Flow<List<StrapiDailyMeditation>>,
    private val source: StrapiDataSource
) : Flow<List<XMLDictor>> {
    override suspend fun collect(collector: FlowCollector<List<XMLDictor>>) {
        upstream.collect(DictorFlowCollector(collector, source))
    }
}
