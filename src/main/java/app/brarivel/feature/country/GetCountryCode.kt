/*
 * Reads the country from the injected locale source and fails fast when it is blank.
 */
package app.brarivel.feature.country

import app.brarivel.feature.locale.GetLocale

import javax.inject.Inject

class GetCountryCode @Inject constructor(private val getLocale: GetLocale) {

    operator fun invoke(): CountryCode {
        val country = getLocale().country

        // require throws IllegalArgumentException when the country is blank.
        require(country.isNotBlank()) {
            "Custom locale always should have country"
        }

        return country
    }
}
