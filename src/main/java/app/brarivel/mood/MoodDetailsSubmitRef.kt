/*
 * Submits the mood entry. A user who is not logged in is sent to login; otherwise the sheet closes
 * and the save runs in the background.
 */
package app.brarivel.mood

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class MoodDetailsSubmitRef(
    private val receiver: MoodDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        if (!receiver.userRepository.isLoggedIn()) {
            receiver.postSideEffect(AuthEvent.ShowLogin)
            return
        }

        // The text, the selected tags and the mood are read before Close is posted, so the save
        // uses what the sheet held at submit time.
        val text = receiver.value.textState.c().c.toString().trim()
        val moodTags = receiver.value.tags.filter { it.isSelected }.map { it.tag }
        val selectedMood = receiver.value.selectedMoodTag
        receiver.postSideEffect(AuthEvent.Close)
        // Saved in the global scope, independent of the screen's lifecycle.
        GlobalScope.launch {
            receiver.onDoneClick(
                moodEmojiTag = selectedMood,
                comment = text,
                moodTags = moodTags,
            )
        }
    }
}
