/*
 * Reducer for a country pick during phone sign-up: the chosen country and its dial code from
 * knownCountryPhoneCodes are set together, and the other phone-number fields are kept.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import app.brarivel.feature.country.knownCountryPhoneCodes

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets [countryCode][PhoneNumber.countryCode] and its dial code on [NameAndPhoneNumberEntry][AuthWithPhoneNumber.SignUp.NameAndPhoneNumberEntry] scenario.
 */
internal class SetCountryOnSignUpReducer(
    private val scenario: AuthWithPhoneNumber.SignUp.NameAndPhoneNumberEntry,
    private val intent: Intent.ProcessPhoneNumberCountryChange,
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        val phoneNumber = scenario.phoneNumber

        // The !! throws if intent.countryCode is not a key of knownCountryPhoneCodes, so only
        // listed countries may reach here; the phone number comes from the captured scenario, not
        // the current state.
        return context.state.copy(
            scenario = scenario.copy(
                phoneNumber = phoneNumber.copy(
                    countryPhoneCode = knownCountryPhoneCodes[intent.countryCode]!!,
                    countryCode = intent.countryCode,
                ),
            )
        )
    }
}
