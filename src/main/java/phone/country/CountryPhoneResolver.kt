/*
 * Takes a country provider and a phone number utility, and defines Result, which pairs a Country
 * with the national part of a number.
 */
package phone.country

import app.brarivel.feature.auth.presentation.country.Country
import com.google.i18n.phonenumbers.PhoneNumberUtil
import countries.CountryProvider

class CountryPhoneResolver(
    countryProvider: CountryProvider,
    private val phoneUtil: PhoneNumberUtil
) {

    data class Result(val country: Country, val nationalNumber: String)
}
