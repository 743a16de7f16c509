/*
 * Gives a country's name, in the default locale's language, through java.util.Locale.
 */
package app.brarivel.feature.country

import java.util.Locale

val CountryCode.displayName: String
    get() {
        return Locale("", this).displayCountry
    }
