/*
 * Maps each State to the digits of its phone number after the country code, or to an empty string.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelMap11Collector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any AuthWithPhoneNumber subtype qualifies, not only MainDataEntry. A null at any step of
        // the chain gives "".
        val phoneNumberString = ((value as State).scenario as? AuthWithPhoneNumber)
            ?.phoneNumber
            ?.otherDigits
            .orEmpty()
        return downstream.emit(phoneNumberString)
    }
}
