/*
 * Turns a flow of search strings into a flow of matching country lists by collecting the upstream
 * through FilteredCountriesCollector.
 */
package app.brarivel.feature.auth.presentation.country

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredCountriesFlow(private val upstream: Flow<String>) : Flow<List<Country>> {

    override suspend fun collect(collector: FlowCollector<List<Country>>) {
        upstream.collect(FilteredCountriesCollector(collector))
    }
}
