/*
 * Writes name-field text into the phone sign-up name-and-number entry, keeping that entry's other
 * fields.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProcessPhoneSignUpNameTextReducer(
    private val scenario: Scenario,
    private val intent: Intent
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        // Built from the constructor's scenario, not context.state. A mismatched scenario or
        // intent throws ClassCastException, so callers must pair them correctly.
        val nameAndPhoneNumberEntry = scenario as AuthWithPhoneNumber.SignUp.NameAndPhoneNumberEntry
        val text = (intent as Intent.ProcessNameFieldTextChange).text
        return context.state.copy(scenario = nameAndPhoneNumberEntry.copy(name = text))
    }
}
