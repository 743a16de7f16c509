/*
 * Updates the phone-number sign-in entry when a country is picked. It stores both the country code
 * and its phone code, looked up in the known-codes table.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import app.brarivel.feature.country.knownCountryPhoneCodes
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProcessPhoneNumberCountryChangeReducer(
    private val scenario: Scenario,
    private val intent: Intent,
) :
    (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        // This copies the scenario captured at construction, so it overwrites any scenario change
        // made to state since.
        val entry = scenario as AuthWithPhoneNumber.SignIn.PhoneNumberEntry
        val countryCode = (intent as Intent.ProcessPhoneNumberCountryChange).countryCode
        // A country code missing from the table throws NullPointerException here, before any state
        // changes.
        val phoneCountryCode = knownCountryPhoneCodes[countryCode]!!
        val newEntry = entry.phoneNumber.copy(countryCode = countryCode, countryPhoneCode = phoneCountryCode)
        return context.state.copy(scenario = entry.copy(phoneNumber = newEntry))
    }
}
