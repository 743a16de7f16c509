package app.language2

import languageswitch.LanguageTransaction

/** The languages the app has content in (the onboarding's language question offers them). */
typealias AppLanguage = LanguageTransaction

val AppLanguage.languageCode: String get() = language

object SupportedLanguages {
    val languages: List<AppLanguage> = AppLanguage.entries
}
