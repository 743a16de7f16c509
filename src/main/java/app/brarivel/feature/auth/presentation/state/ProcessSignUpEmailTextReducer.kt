/*
 * Writes typed email text into the email sign-up scenario and keeps its other fields.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProcessSignUpEmailTextReducer(
    private val scenario: Scenario,
    private val intent: Intent
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        // This copies the scenario passed in, not context.state.scenario. Any other scenario or
        // intent type throws ClassCastException.
        val signUpScenario = scenario as AuthWithEmail.SignUp
        val text = (intent as Intent.ProcessEmailFieldTextChange).text
        return context.state.copy(scenario = signUpScenario.copy(email = text))
    }
}
