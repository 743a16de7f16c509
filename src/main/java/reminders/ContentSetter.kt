package reminders

import reminders.RemindersState.Content

// Replaces whatever state is current with the given content.
private class ContentSetter(
    private val content: Content,
) : (RemindersState) -> RemindersState {
    /**
     * The incoming state is ignored, even when it is still Loading.
     */
    override fun invoke(s: RemindersState): RemindersState = content
}
