/*
 * Stores typed text as the verification code of the phone sign-up code-entry scenario, copying the
 * constructor's scenario so its other fields carry over.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProcessSignUpVerificationCodeTextReducer(
    private val scenario: Scenario,
    private val intent: Intent
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        // Text is stored as typed, with no length or digit check here. A wrong scenario or intent
        // type throws ClassCastException.
        val verificationCodeEntry = scenario as AuthWithPhoneNumber.SignUp.VerificationCodeEntry
        val text = (intent as Intent.ProcessPhoneVerificationCodeFieldTextChange).text
        return context.state.copy(scenario = verificationCodeEntry.copy(verificationCode = text))
    }
}
