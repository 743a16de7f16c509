/*
 * Applies a locale to the app's language settings, then stores it so the choice is kept.
 */
package app.brarivel.data.repository

import android.content.Context
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.feature.language.setLingverLocale
import java.util.Locale
import javax.inject.Inject

class SetLocale @Inject constructor(
    private val context: Context,
    private val storageDataSource: StorageDataSource
) {

    suspend operator fun invoke(locale: Locale) {
        setLingverLocale(context, locale)
        storageDataSource.locale = locale
    }
}
