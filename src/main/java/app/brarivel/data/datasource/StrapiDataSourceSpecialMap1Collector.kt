package app.brarivel.data.datasource

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class StrapiDataSourceSpecialMap1Collector(private val downstream: FlowCollector<String?>) : FlowCollector<Locale?> {
    override suspend fun emit(value: Locale?) {
        val it = value
        // A null locale is passed downstream as null, not as an empty string.
        val language: String? = it?.language
        downstream.emit(language)
    }
}
