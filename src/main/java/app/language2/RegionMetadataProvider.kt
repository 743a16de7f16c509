package app.language2

import app.core.language.code.asConcreteLanguage
import language.AssetLanguages

/**
 * The languages the app has content for; an unknown tag maps to the fallback language.
 */
enum class RegionMetadataProvider(val code: String) {
    DE("de"), EN("en"), ES("es"), IT("it"), NL("nl"), RU("ru");

    val languageTag: String get() = code

    companion object {
        fun fromTag(tag: String): RegionMetadataProvider {
            val code = tag.asConcreteLanguage() ?: ""
            return entries.firstOrNull { it.code == code }
                ?: entries.first { it.code == AssetLanguages.fallback(code) }
        }
    }
}
