/*
 * Language resolution against the languages the app has content for (language.AssetLanguages).
 */
package app.core.language

import android.content.Context
import language.AssetLanguages

/**
 * The device's first language when the app supports it, otherwise the fallback language.
 */
fun Context.resolveCurrentLanguage(): String {
    val locales = resources.configuration.locales
    val code = if (locales.isEmpty) "" else locales[0].language
    return code.toSupportedLanguage() ?: AssetLanguages.fallback(code)
}

/**
 * This code when the app supports it, otherwise null.
 */
fun String.toSupportedLanguage(): String? = takeIf { it in AssetLanguages.codes }
