/*
 * Gives the phone code for the locale's country, or the default country's code when the country is
 * not in the known list.
 */
package app.brarivel.feature.country

import javax.inject.Inject

class GetCountryPhoneCode @Inject constructor(private val getCountryCode: GetCountryCode) {

    operator fun invoke(): String {
        return knownCountryPhoneCodes[getCountryCode()]
            ?: knownCountryPhoneCodes[defaultCountry]!!
    }
}
