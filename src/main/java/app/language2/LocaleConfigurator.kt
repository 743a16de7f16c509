package app.language2

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.content.strapi.StorageDataSource
import java.util.Locale

/**
 * Saves the chosen language and applies app locales.
 */
class LocaleConfigurator(private val storageDataSource: StorageDataSource) {

    val prefs get() = storageDataSource.prefs

    /** Stores tag as the chosen language before the switch applies it. */
    fun prepare(tag: String) {
        storageDataSource.setLanguage(tag)
    }

    companion object {
        /**
         * The app locale gets the supported language alone; the JVM default also keeps the
         * system's region.
         */
        fun applyLocale(locale: Locale) {
            val language = RegionMetadataProvider.fromTag(locale.toLanguageTag()).code
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
            Locale.setDefault(getLocale(language))
        }

        /** The supported language of languageTag in the system's region (used to format prices). */
        fun getLocale(languageTag: String): Locale {
            val locales = Resources.getSystem().configuration.locales
            val country = if (locales.isEmpty) "" else locales[0].country
            val language = RegionMetadataProvider.fromTag(languageTag).code
            return Locale.Builder().setLanguage(language).apply { runCatching { setRegion(country) } }.build()
        }

        /** Gives the app's resources the saved language (the device language when none is saved). */
        fun applyToApp(context: Context) {
            val saved = PreferenceManager.getDefaultSharedPreferences(context).getString("language", null)
            val locale = getLocale(saved ?: Locale.getDefault().language)
            val resources = context.resources
            val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
