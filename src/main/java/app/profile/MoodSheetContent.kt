/*
 * Composable entry for the mood sheet: it provides the fragment's injected messageHelper as
 * LocalMessageHelper, then draws MoodSheetScreenContent for that fragment inside it.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.ui.theme.LocalMessageHelper

class MoodSheetContent(
    private val sheet: MoodSheetFragment,
) {
    @Composable
    operator fun invoke() {
        val messageHelper = sheet.messageHelper
        CompositionLocalProvider(LocalMessageHelper provides messageHelper) {
            MoodSheetScreenContent(sheet)
        }
    }
}
