/*
 * Row data for one language; isSelected marks the effective language.
 */
package app.language

data class LanguageItem(
    val languageCode: String,
    val countryCode: String,
    val name: String,
    val translatedName: String,
    val isSelected: Boolean,
)
