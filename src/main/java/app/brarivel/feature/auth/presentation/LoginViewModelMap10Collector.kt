/*
 * Maps each State to a country-code label while the scenario is AuthWithPhoneNumber.MainDataEntry,
 * and to an empty string otherwise.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelMap10Collector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast assumes every value is a State, and anything else throws. For example,
        // countryPhoneCode 44 gives "+44 ▼ ". Other scenarios or a null phoneNumber give "".
        val countryPhoneCode = ((value as State).scenario as? AuthWithPhoneNumber.MainDataEntry)
            ?.phoneNumber
            ?.let { "+${it.countryPhoneCode} \u25BC " }
            .orEmpty()
        return downstream.emit(countryPhoneCode)
    }
}
