/*
 * Declares Result, which pairs a Country with a phone number's national number.
 */
package app.country

import app.brarivel.feature.auth.presentation.country.Country
import countries.CountryCodes
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberParser(
    countryCodes: CountryCodes,
    val phoneUtil: PhoneNumberUtil,
) {

    data class Result(val country: Country, val nationalNumber: String)
}
