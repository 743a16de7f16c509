/*
 * Holds the sheet's state; choosing a mood builds a fresh state with the details screen for that
 * tag, ignoring the previous one.
 */
package xe

import app.brarivel.data.model.MoodEmojiTag
import app.profile.ProfileEvent
import viewmodel.BaseViewModel

class MoodSheetViewModel(
    initialValue: MoodSheetState
) : BaseViewModel<MoodSheetState, ProfileEvent>(initialValue) {

    fun onMoodSelected(tag: MoodEmojiTag) {
        updateState { MoodSheetState(screen = SheetScreen.Details(tag)) }
    }
}
