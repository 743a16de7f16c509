/*
 * Forwards each upstream locale downstream as its language string; a null locale is emitted as
 * null rather than dropped.
 */
package app.brarivel.data.datasource

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class StrapiDataSourceSpecialMap1Collector(private val downstream: FlowCollector<String?>) : FlowCollector<Locale?> {
    override suspend fun emit(value: Locale?) {
        val language: String? = value?.language
        downstream.emit(language)
    }
}
