/*
 * Handles a tap on a language row; a row already marked selected is ignored.
 */
package app.language

import app.language2.RegionMetadataProvider
import app.language2.fromTag

internal class LanguageSelectedHandler(
    private val viewModel: SelectLanguageViewModel,
)  : Function1<LanguageItem, Unit> {

    override fun invoke(language: LanguageItem) {
        if (!language.isSelected) {
            val selected = RegionMetadataProvider.fromTag(language.languageCode)
            // Set before startTransaction so the view model's status collector can match a later
            // Failed against this target.
            viewModel.selectedLanguage = selected
            viewModel.languageSwitchCoordinator.startTransaction(selected, true)
        }
    }
}
