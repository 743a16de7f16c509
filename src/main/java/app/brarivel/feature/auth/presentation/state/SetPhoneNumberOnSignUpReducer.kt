/*
 * Reducer for phone field edits during sign-up: otherDigits takes intent.text as typed, while the
 * country code, dial code and other entry fields stay as captured.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets [otherDigits][PhoneNumber.otherDigits] on [NameAndPhoneNumberEntry][AuthWithPhoneNumber.SignUp.NameAndPhoneNumberEntry] scenario.
 */
internal class SetPhoneNumberOnSignUpReducer(
    private val scenario: AuthWithPhoneNumber.SignUp.NameAndPhoneNumberEntry,
    private val intent: Intent.ProcessPhoneNumberFieldTextChange,
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {

        // Both copies start from the captured scenario, so any newer scenario in context.state is
        // overwritten.
        return context.state.copy(
            scenario = scenario.copy(
                phoneNumber = scenario.phoneNumber.copy(otherDigits = intent.text),
            )
        )
    }
}
