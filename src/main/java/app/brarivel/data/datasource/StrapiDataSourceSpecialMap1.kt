/*
 * Maps a flow of optional locales to their language codes, collecting upstream only when this flow
 * itself is collected.
 */
package app.brarivel.data.datasource

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StrapiDataSourceSpecialMap1(private val flow: Flow<Locale?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(StrapiDataSourceSpecialMap1Collector(collector))
    }
}
