package reminders

import reminders.RemindersState.Content
import z40.m_2

private class QuoteStartUpdater(
    private val content: Content,
    private val quoteStart: m_2,
) : (RemindersState) -> RemindersState {
    /**
     * Built from the captured content, ignoring s; only the quote start changes.
     */
    override fun invoke(s: RemindersState): RemindersState =
        content.copy(motivationQuoteStart = quoteStart)
}
