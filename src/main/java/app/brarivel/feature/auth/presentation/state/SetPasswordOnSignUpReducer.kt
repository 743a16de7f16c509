/*
 * Reducer for password edits on email sign-up: the new scenario copies the captured one with
 * password set to intent.text, so every other field comes from that snapshot.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets the entered password on the [AuthWithEmail.SignUp] scenario.
 */
internal class SetPasswordOnSignUpReducer(
    private val scenario: AuthWithEmail.SignUp,
    private val intent: Intent.ProcessPasswordFieldTextChange,
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(
            scenario = scenario.copy(password = intent.text)
        )
    }
}
