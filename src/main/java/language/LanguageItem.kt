/*
 * Holds one language row for display, including whether it is currently selected.
 */
package language

data class LanguageItem(
    val languageCode: String,
    val countryCode: String,
    val name: String,
    val translatedName: String,
    val isSelected: Boolean,
)
