/*
 * A state transform that sets the progress and a matching label from a string resource.
 */
package ff

import app.brarivel.navigation.UiText

class ProgressUpdate(
    val progress: Int,
    val textResId: Int,
) : (PersonalizationState) -> PersonalizationState {
    /**
     * copy leaves showBackground, showGrid, images and title unchanged.
     */
    override fun invoke(state: PersonalizationState): PersonalizationState =
        state.copy(
            progress = progress,
            progressText = UiText.EmojiIcon(textResId),
        )
}
