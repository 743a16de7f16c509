/*
 * Returns the mood sheet to the selection screen: the details screen's back button, and the end of
 * the benefits carousel, both go on to choosing a mood.
 */
package sessionend

import xe.MoodSheetState
import xe.MoodSheetViewModel
import xe.SheetScreen

class BackFromDetailsAction(private val viewModel: MoodSheetViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.updateState { MoodSheetState(screen = SheetScreen.Selection) }
    }
}
