/*
 * Emits a Boolean for each State from its purpose and scenario. True needs the Onboarding purpose
 * together with one of three scenario kinds.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelMap1Collector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = value as State
        // The && stops early: a purpose other than Onboarding gives false without checking the
        // scenario. With Onboarding, an AuthWithEmail scenario gives true, and
        // VerificationCodeEntry falls to else and gives false.
        val isCloseButtonVisible = state.purpose == LoginPurpose.Onboarding && when (state.scenario) {
            is Scenario.Onboarding -> true
            is AuthWithEmail -> true

            is AuthWithPhoneNumber.MainDataEntry -> true
            else -> false
        }
        return downstream.emit(isCloseButtonVisible)
    }
}
