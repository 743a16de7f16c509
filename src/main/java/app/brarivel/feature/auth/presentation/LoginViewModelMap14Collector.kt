/*
 * Maps each State to the verification code it carries, or to an empty string.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelMap14Collector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any scenario that implements Scenario.HasPhoneVerificationCode qualifies. A null
        // verificationCode also becomes "".
        return downstream.emit(
            ((value as State).scenario as? Scenario.HasPhoneVerificationCode)
                ?.verificationCode
                .orEmpty()
        )
    }
}
