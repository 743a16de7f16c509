/*
 * Holds one language entry: its codes, both display names and selection state.
 */
package app.brarivel.ui.language.model

data class LanguageItem(
    val languageCode: String,
    val countryCode: String,
    val name: String,
    val translatedName: String,
    val isSelected: Boolean
)
