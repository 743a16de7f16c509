/*
 * Converts a flow of backend music set lists into app music sets, where each set's position in its
 * list decides track access.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.XMLMusicSet
import app.brarivel.data.model.strapi.StrapiMusicSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StrapiDataSourceSpecialMap4(private val flow: Flow<List<StrapiMusicSet>>) : Flow<List<XMLMusicSet>> {
    override suspend fun collect(collector: FlowCollector<List<XMLMusicSet>>) {
        flow.collect(StrapiDataSourceSpecialMap4Collector(collector))
    }
}
