package app.language2

import languageswitch.LanguageTransaction

/**
 * The target of a language switch: one of the languages the app has content for (the language
 * switch's LanguageTransaction); an unknown tag maps to the default language.
 */
typealias RegionMetadataProvider = LanguageTransaction

val RegionMetadataProvider.code: String get() = language

val RegionMetadataProvider.languageTag: String get() = language

fun LanguageTransaction.Companion.fromTag(tag: String): RegionMetadataProvider = fromLanguageTag(tag.replace('_', '-'))
