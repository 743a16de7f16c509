package app.language2

import java.util.Locale
import languageswitch.LanguageTransaction

/**
 * The target of a language switch: one of the languages the app has content for (the language
 * switch's LanguageTransaction); an unknown tag maps to the default language.
 */
typealias RegionMetadataProvider = LanguageTransaction

val RegionMetadataProvider.code: String get() = language

val RegionMetadataProvider.languageTag: String get() = language

/** The content languages name no country. */
val RegionMetadataProvider.countryCode: String get() = ""

/** The language's name in itself ("Deutsch"). */
val RegionMetadataProvider.nativeName: String get() = Locale(language).let { it.getDisplayLanguage(it) }

/** The language's name in the system's language. */
val RegionMetadataProvider.systemLocalizedName: String get() = Locale(language).displayLanguage

fun LanguageTransaction.Companion.fromTag(tag: String): RegionMetadataProvider = fromLanguageTag(tag.replace('_', '-'))
