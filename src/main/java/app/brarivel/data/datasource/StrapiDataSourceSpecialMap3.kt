/*
 * Wraps a flow of set lists so each list is replaced by the dictors of all meditations in its
 * sets, resolved through the given data source.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.XMLDictor
import app.brarivel.data.model.strapi.StrapiSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StrapiDataSourceSpecialMap3(private val flow: Flow<List<StrapiSet>>, private val source: StrapiDataSource) : Flow<List<XMLDictor>> {
    override suspend fun collect(collector: FlowCollector<List<XMLDictor>>) {
        flow.collect(StrapiDataSourceSpecialMap3Collector(collector, source))
    }
}
