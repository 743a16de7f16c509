/*
 * Exposes daily meditations as meditation-with-set pairs: each collect call routes the upstream
 * lists through a new MeditationSetFlowCollector, which builds one pair per meditation.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.strapi.StrapiDailyMeditation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeditationSetFlow(
    private val upstream: Flow<List<StrapiDailyMeditation>>,
    private val source: StrapiDataSource
) : Flow<List<MeditationWithSet>> {

    override suspend fun collect(collector: FlowCollector<List<MeditationWithSet>>) {
        upstream.collect(MeditationSetFlowCollector(collector, source))
    }
}
