/*
 * For each search string, filters the shared country list and emits the matches; a blank string
 * keeps every country.
 */
package app.brarivel.feature.auth.presentation.country

import kotlinx.coroutines.flow.FlowCollector

class FilteredCountriesCollector(private val collector: FlowCollector<List<Country>>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val filteredCountries = CountryPhoneCodeSelectDialogViewModel.allCountries.filter {
            // Names match ignoring case, phone codes match as typed; for example "+49" matches
            // phoneCode "+49", and "ger" matches a name containing "Germany".
            value.isBlank() ||
                it.name.contains(value, ignoreCase = true) ||
                it.phoneCode.contains(value)
        }
        collector.emit(filteredCountries)
    }
}
