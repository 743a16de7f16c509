/*
 * Writes the given emoji tag into the view model's state as the selected mood.
 */
package app.syvanix.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.brarivel.data.model.MoodEmojiTag

@Composable
internal fun AddMoodTagEffect(
    viewModel: MoodDetailsViewModel,
    tag: MoodEmojiTag
) {
    // Keyed on Unit, so this runs once per entry into composition and a later different tag is not
    // applied.
    LaunchedEffect(Unit) {
        viewModel.updateState {
            copy(selectedMoodTag = tag)
        }
    }
}
