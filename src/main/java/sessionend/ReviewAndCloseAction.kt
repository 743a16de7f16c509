/*
 * Closes the mood sheet: the close buttons of the selection and benefits screens, and the details
 * screen once its mood is saved, send the sheet's CloseEvent, which dismisses it.
 */
package sessionend

import app.profile.ProfileEvent
import xe.MoodSheetViewModel

class ReviewAndCloseAction(private val viewModel: MoodSheetViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.postSideEffect(ProfileEvent.CloseEvent.instance)
    }
}
