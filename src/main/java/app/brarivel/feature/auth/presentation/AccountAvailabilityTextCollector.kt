/*
 * Maps each State to a string resource ID chosen by its scenario and emits that ID. Every State
 * produces exactly one emission, even when the ID repeats.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.R
import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import kotlinx.coroutines.flow.FlowCollector

class AccountAvailabilityTextCollector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        // Onboarding and SignUp both give the log-in prompt, and SignIn gives the sign-up prompt.
        // Any other scenario falls back to R.string.empty rather than skipping the emission.
        val textId = when (value.scenario) {
            is Scenario.Onboarding, is Scenario.SignUp -> R.string.login_accountAvailability_toLogIn
            is Scenario.SignIn -> R.string.login_accountAvailability_toSignUp
            else -> R.string.empty
        }
        downstream.emit(textId)
    }
}
