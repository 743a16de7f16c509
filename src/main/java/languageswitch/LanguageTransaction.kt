/*
 * The languages the app has content for (assets/strapi/<language>), each a target of a language
 * switch; English is the default, also for a language the app lacks.
 */
package languageswitch

import java.util.Locale

enum class LanguageTransaction(val language: String) {
    DE("de"), EN("en"), ES("es"), IT("it"), NL("nl"), RU("ru");

    companion object {
        val DEFAULT = EN

        fun fromLanguage(language: String?): LanguageTransaction = entries.firstOrNull { it.language == language } ?: DEFAULT

        fun fromLanguageTag(tag: String): LanguageTransaction = fromLanguage(Locale.forLanguageTag(tag).language)
    }
}
