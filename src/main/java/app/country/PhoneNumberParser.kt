/*
 * Declares Result, which pairs a Country with a phone number's national number.
 */
package app.country

import app.brarivel.feature.auth.presentation.country.Country
import countries.CountryCodes
import nr.d_2

internal class PhoneNumberParser(
    countryCodes: CountryCodes,
    private val phoneUtil: d_2,
) {

    data class Result(val country: Country, val nationalNumber: String)
}
