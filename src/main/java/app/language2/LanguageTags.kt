package app.language2

import app.core.language.code.asConcreteLanguage
import app.core.language.toSupportedLanguage
import java.util.Locale

/**
 * Language tags as the app stores them: bare codes of the languages it has content for.
 */
object LanguageTags {
    /** The stored tag's language, or the fallback language when the app has no content for it. */
    fun normalize(tag: String): String = RegionMetadataProvider.fromTag(tag).languageTag

    /** The locale's language when the app has content for it, otherwise null. */
    fun fromLocale(locale: Locale): String? = locale.toLanguageTag().asConcreteLanguage()?.toSupportedLanguage()
}
