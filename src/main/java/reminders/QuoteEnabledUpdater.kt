/*
 * Returns the captured content with its motivation-quote flag set, regardless of the incoming
 * state.
 */
package reminders

import reminders.RemindersState.Content

private class QuoteEnabledUpdater(
    private val content: Content,
    private val quoteEnabled: Boolean,
) : (RemindersState) -> RemindersState {
    override fun invoke(s: RemindersState): RemindersState =
        content.copy(motivationQuoteEnabled = quoteEnabled)
}
