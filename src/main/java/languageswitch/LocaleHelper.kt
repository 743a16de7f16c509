/*
 * Sets the JVM default locale from the saved "language" preference, or from the device language
 * when none is saved. setAppLocale applies a chosen locale app-wide through AppCompat. buildLocale
 * pairs a language with the region of the system's first locale.
 */
package languageswitch

import android.content.Context
import android.content.res.Resources
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

object LocaleHelper {
    fun applySavedLanguage(context: Context) {
        val saved = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("language", null)
            ?.takeIf(String::isNotBlank)
        // A missing or blank saved value uses the device language; a saved but unsupported value
        // normalizes to the default language, not the device language.
        val language = saved
            ?.let { LanguageUtils.normalizeLanguage(it) ?: LanguageUtils.getDeviceLanguage(context) }
            ?: LanguageUtils.getDeviceLanguage(context)

        val expectedLocale = buildLocale(language)
        // The default is replaced only when it differs.
        if (Locale.getDefault() != expectedLocale) {
            Locale.setDefault(expectedLocale)
        }
    }

    /**
     * Builds the _default_ [Locale] for [language], keeping the system's current region.
     */
    fun buildLocale(language: String): Locale {
        val locales = Resources.getSystem().configuration.locales
        // The region comes from the first system locale; an empty list gives "".
        val country = if (locales.isEmpty) "" else locales[0].country

        return Locale.Builder()
            .setLanguage(language)
            .apply { runCatching { setRegion(country) } }
            .build()
    }

    fun setAppLocale(locale: Locale) {
        // Unsupported languages fall back to the default language.
        val supportedLanguage = LanguageUtils.getSupportedLanguage(locale)
        // AppCompat receives only the language tag, while the JVM default below also carries the
        // system region.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(supportedLanguage))
        Locale.setDefault(buildLocale(supportedLanguage))
    }
}
