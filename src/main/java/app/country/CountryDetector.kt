/*
 * Picks the user's Country from the primary system locale's country, if there is one. Otherwise it
 * derives one from the adjusted default locale list and the selected app language. The code is
 * then looked up in the country table, falling back to US. FailureForwarder passes each network
 * response to a NetworkCallbackHandler.
 */
package app.country

import android.content.res.Resources
import android.os.LocaleList
import app.brarivel.feature.auth.presentation.country.Country
import app.content.strapi.StorageDataSource
import countries.CountryCodes
import java.io.IOException
import java.util.Locale
import network.FailureListener
import network.NetworkCallbackHandler
import app.language2.countryCode
import app.language2.fromTag
import languageswitch.LanguageTransaction

class CountryDetector(private val storage: StorageDataSource) {

    fun detectCountry(): Country {
        // Country of the primary system locale
        val locales = Resources.getSystem().configuration.locales
        val countrySetting = if (!locales.isEmpty) {
            locales.get(0).country?.takeIf { !it.isBlank() }?.uppercase()
        } else {
            null
        }

        // Example: with language "de" and locales [en-US, de-AT], the result is "AT". With [en-US]
        // only, it is Locale("de", "US"), so "US". With no locale that has a country, the region
        // metadata's country code for "de" is used.
        val country = countrySetting ?: run {
            // Otherwise derive it from the preferred locales and the selected language
            val localeList = LocaleList.getAdjustedDefault()
            val localesList = (0 until localeList.size()).mapNotNull { localeList.get(it) }
            val languageSetting = storage.getSavedLanguage()
            val locale = if (languageSetting != null) {
                val withCountry = localesList.filter { !it.country.isBlank() }
                withCountry.firstOrNull { it.language == languageSetting }
                    ?: if (withCountry.isEmpty()) {
                        Locale(languageSetting, LanguageTransaction.fromTag(languageSetting).countryCode)
                    } else {
                        Locale(languageSetting, withCountry.first().country)
                    }
            } else {
                // With no selected language, the first adjusted default locale decides.
                localesList.first()
            }
            val code = locale.country
            // A blank country here fails with IllegalArgumentException and does not fall back to
            // US.
            if (code.isBlank()) {
                throw IllegalArgumentException("Custom locale always should have country")
            }
            code
        }

        val countries = CountryCodes.countriesByCode()
        // An unknown code falls back to the US entry; the !! requires the table to contain "US".
        return countries[country] ?: countries["US"]!!
    }
}

internal class FailureForwarder(private val handler: NetworkCallbackHandler) : FailureListener {

    /**
     * All five response arguments are forwarded unchanged.
     */
    override fun onResponse(source: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        handler.handleResponse(source, status, error, body, headers)
    }
}
