/*
 * Maps a language code to a country code, for example "de" to "DE"; unlisted codes get the shared
 * default.
 */
package app.brarivel.feature.language

fun String.getDefaultCountry(): String = when (this) {
    "en" -> "US"
    "ru" -> "RU"
    "de" -> "DE"
    "it" -> "IT"
    "es" -> "ES"
    "nl" -> "NL"
    else -> app.brarivel.feature.country.defaultCountry
}
