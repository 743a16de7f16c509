/*
 * Emits true only when the state's scenario is AuthWithPhoneNumber.VerificationCodeEntry, and
 * false for every other scenario.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelMap13Collector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        return downstream.emit((value as State).scenario is AuthWithPhoneNumber.VerificationCodeEntry)
    }
}
