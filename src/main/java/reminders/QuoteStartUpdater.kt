/*
 * Returns the captured content with the quote start time replaced, without reading the incoming
 * reminders state.
 */
package reminders

import reminders.RemindersState.Content
import kotlinx.datetime.LocalTime

private class QuoteStartUpdater(
    private val content: Content,
    private val quoteStart: LocalTime,
) : (RemindersState) -> RemindersState {
    override fun invoke(s: RemindersState): RemindersState =
        content.copy(motivationQuoteStart = quoteStart)
}
