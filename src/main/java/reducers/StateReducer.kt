/*
 * State update handed to a view model's updateState; kind 1 shows the given countries in the
 * country picker (the search filter's result).
 */
package reducers

import app.brarivel.feature.auth.presentation.country.Country
import countryselect.SelectCountryState

class StateReducer(
    private val kind: Int,
    private val owner: Any?,
    private val value: Any?,
) : (SelectCountryState) -> SelectCountryState {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SelectCountryState): SelectCountryState = when (kind) {
        1 -> state.copy(countries = value as List<Country>)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
