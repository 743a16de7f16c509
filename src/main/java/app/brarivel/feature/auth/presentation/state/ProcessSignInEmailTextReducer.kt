/*
 * Writes typed email text into the email sign-in scenario and keeps its other fields.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProcessSignInEmailTextReducer(
    private val scenario: Scenario,
    private val intent: Intent
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        // This copies the scenario passed in, not context.state.scenario. Any other scenario or
        // intent type throws ClassCastException.
        val signInScenario = scenario as AuthWithEmail.SignIn
        val text = (intent as Intent.ProcessEmailFieldTextChange).text
        return context.state.copy(scenario = signInScenario.copy(email = text))
    }
}
