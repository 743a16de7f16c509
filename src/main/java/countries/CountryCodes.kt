/*
 * The phone-country table by ISO code (the country picker library's list), as the login screen's
 * country detection looks a code up in it.
 */
package countries

import app.brarivel.feature.auth.presentation.country.Country
import app.brarivel.feature.country.flagEmoji
import com.hbb20.CCPCountry
import java.util.Locale

object CountryCodes {
    fun countriesByCode(): Map<String, Country> =
        CCPCountry.getLibraryMasterCountriesEnglish().associate { info ->
            val code = info.nameCode.uppercase(Locale.ROOT)
            code to Country(info.flagID, Locale("", code).displayCountry, code, "+${info.phoneCode}", code.flagEmoji.orEmpty())
        }
}
