/*
 * Turns a flow of bedtime story lists into a flow of dictor lists, wrapping the downstream in a
 * collector that resolves dictors through the given data source.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.XMLDictor
import app.brarivel.data.model.strapi.StrapiBedtimeStory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StrapiDataSourceSpecialMap2(private val flow: Flow<List<StrapiBedtimeStory>>, private val source: StrapiDataSource) : Flow<List<XMLDictor>> {
    override suspend fun collect(collector: FlowCollector<List<XMLDictor>>) {
        flow.collect(StrapiDataSourceSpecialMap2Collector(collector, source))
    }
}
