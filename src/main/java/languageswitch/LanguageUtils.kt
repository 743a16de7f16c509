/*
 * Maps device locales and stored language strings onto the languages defined by
 * LanguageTransaction. Input that is missing, blank or unsupported falls back to the language of
 * the DEFAULT entry.
 */
package languageswitch

import android.content.Context
import java.util.Locale

object LanguageUtils {
    /** The language codes of all [LanguageTransaction] entries. */
    val supportedLanguages = LanguageTransaction.entries.mapTo(mutableSetOf()) { it.language }
    val defaultLanguage = LanguageTransaction.DEFAULT.language

    fun getDeviceLanguage(context: Context): String {
        val locales = context.resources.configuration.locales
        // An empty locale list yields the default language.
        if (locales.isEmpty) return defaultLanguage

        return getSupportedLanguage(locales[0])
    }

    fun normalizeLanguage(language: String?): String? {
        // Null or blank input returns the default, so the shown paths never return null.
        if (language.isNullOrBlank()) return defaultLanguage

        // Underscores become hyphens before parsing, e.g. "pt_BR" → "pt-BR" → "pt"; a tag with no
        // usable language yields "" and then null.
        val normalized = Locale.forLanguageTag(language.replace('_', '-')).language
            .ifBlank { null }

        return normalized
            ?.takeIf { it in supportedLanguages }
            ?: defaultLanguage
    }

    fun getSupportedLanguage(locale: Locale): String {
        val language = locale.language.takeIf { it in supportedLanguages }
        return language ?: defaultLanguage
    }
}
