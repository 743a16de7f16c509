/*
 * Forwards, for each search string, whether it has any non-whitespace character; an empty or
 * all-space string gives false.
 */
package app.brarivel.feature.auth.presentation.country

import kotlinx.coroutines.flow.FlowCollector

class NonBlankSearchCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val isNonBlankSearch = value.isNotBlank()
        collector.emit(isNonBlankSearch)
    }
}
