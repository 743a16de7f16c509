/*
 * Picks the app locale from the system's adjusted locale list and the language saved in storage,
 * keeping the first system locale when none is saved.
 */
package app.brarivel.feature.locale

import androidx.core.os.LocaleListCompat
import app.brarivel.common.asList
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.feature.language.getDefaultCountry
import java.util.Locale
import javax.inject.Inject

class GetLocale @Inject constructor(
    private val storageDataSource: StorageDataSource,
) {

    operator fun invoke(): Locale {
        val locales = LocaleListCompat.getAdjustedDefault().asList()
        val userLanguage = storageDataSource.language ?: return locales.first()
        val localesWithCountry = locales.filter { it.country.isNotBlank() }
        // Otherwise the saved language borrows the first system country, e.g. "de" with en-US
        // gives de-US.
        return localesWithCountry.firstOrNull { it.language == userLanguage }
            ?: if (localesWithCountry.isNotEmpty()) Locale(userLanguage, localesWithCountry.first().country)
            else Locale(userLanguage, userLanguage.getDefaultCountry())
    }
}
