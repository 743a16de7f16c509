/*
 * Receives daily meditation lists and forwards one combined dictor list downstream.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.XMLDictor
import app.brarivel.data.model.strapi.StrapiDailyMeditation
import kotlinx.coroutines.flow.FlowCollector

class DictorFlowCollector(
    private val collector: FlowCollector<List<XMLDictor>>,
    private val source: StrapiDataSource
) : FlowCollector<List<StrapiDailyMeditation>> {

    override suspend fun emit(value: List<StrapiDailyMeditation>) {
        // Dictors follow meditation then file order; files whose getDictor lookup returns null are
        // dropped, and repeated dictors are kept.
        collector.emit(value.map { m -> m.files.mapNotNull { source.getDictor(it) } }.flatten())
    }
}
