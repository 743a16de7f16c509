/*
 * Stores the given mood tag as the selected one by copying the view model's state with it.
 */
package app.brarivel.mood

import app.brarivel.data.model.MoodEmojiTag
import kotlinx.coroutines.CoroutineScope

internal class MoodEmojiTagEffect(
    private val viewModel: MoodDetailsViewModel,
    private val tag: MoodEmojiTag,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.updateState {
            copy(selectedMoodTag = tag)
        }
    }
}
