/*
 * Works out from each State whether input is enabled, emitting one Boolean per upstream state.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsInputEnabled(private val upstream: Flow<State>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(Collector(collector))

    private class Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<State> {
        override suspend fun emit(value: State) {
            // Input is enabled only when every check passes: the scenario is not always-progress,
            // not checking the phone number and not verification code entry, the keyboard is
            // hidden, and the purpose is not LoginPurpose.ReauthEmail; for example, any scenario
            // with the keyboard visible yields false.
            val isInputEnabled =
                value.scenario !is Scenario.AlwaysProgress
                        && value.scenario !is AuthWithPhoneNumber.CheckingPhoneNumber
                        && value.scenario !is AuthWithPhoneNumber.VerificationCodeEntry
                        && !value.isKeyboardVisible
                        && value.purpose != LoginPurpose.ReauthEmail

            collector.emit(isInputEnabled)
        }
    }
}
