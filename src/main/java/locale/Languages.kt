/*
 * Normalizes a language code the way the store resolves the app language, so that content built
 * for the app language matches it.
 */
package locale

import app.core.language.code.asConcreteLanguage
import app.core.language.toSupportedLanguage
import language.AssetLanguages

fun normalizeLanguage(language: String): String =
    language.asConcreteLanguage()?.toSupportedLanguage() ?: AssetLanguages.fallback(language)
