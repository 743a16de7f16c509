/*
 * Finds a country's flag emoji by calling a helper from the country picker library on a throwaway
 * CCPCountry built from the code.
 */
package app.brarivel.feature.country

import app.brarivel.common.access
import app.brarivel.feature.auth.presentation.state.nullIfBlank

import com.hbb20.CCPCountry

// Reuses the library's non-public static getFlagEmoji(CCPCountry) through reflection
val CountryCode.flagEmoji: String?
    get() {
        // The method is looked up again on every read of this property.
        val method = CCPCountry::class.java.getDeclaredMethod("getFlagEmoji", CCPCountry::class.java)
        return method.access {
            (it.invoke(null, CCPCountry(this@flagEmoji, "", "", -1)) as String).nullIfBlank()
        }
    }
