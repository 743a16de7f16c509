/*
 * Saves the mood entry, or posts Error if the user is not logged in.
 */
package app.syvanix.details

import app.brarivel.mood.AuthEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class MoodSaveHandler(
    private val viewModel: MoodDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        if (!viewModel.userRepository.isLoggedIn()) {
            viewModel.postSideEffect(AuthEvent.ShowLogin.INSTANCE)
            return
        }

        // The trimmed comment, selected tags and mood are read before launching, so the save uses
        // the values at the time of the click.
        val text = viewModel.value.textState.text.toString().trim()
        val selectedTags = viewModel.value.tags
            .filter { it.isSelected }
            .map { it.tag }
        val mood = viewModel.value.selectedMoodTag

        // Loading is the event MoodDetailsCloseEffect answers by calling onClose.
        viewModel.postSideEffect(AuthEvent.Close.INSTANCE)

        // Saving is not bound to the screen, so it continues after the screen closes
        GlobalScope.launch {
            SaveMoodCoroutine(viewModel, mood, text, ArrayList(selectedTags))()
        }
    }
}
