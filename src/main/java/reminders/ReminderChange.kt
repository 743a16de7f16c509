/*
 * Compares two Content snapshots and reports whether calendar-related fields or motivation-quote
 * fields differ.
 */
package reminders

import reminders.ReminderState.Content

// -----------------------------------------------------------------------------
// Helper data classes
// -----------------------------------------------------------------------------

data class ReminderChange(
    val previous: Content,
    val updated: Content
) {
    /**
     * If only meditationReminderTime changes, this is true while hasMotivationChange stays false.
     */
    val hasCalendarRelevantChange: Boolean
        get() = previous.meditationReminderEnabled != updated.meditationReminderEnabled ||
                previous.meditationReminderTime != updated.meditationReminderTime ||
                previous.addedToCalendar != updated.addedToCalendar

    /**
     * The frequency min and max bounds are not compared, so a change that affects only those
     * bounds reports false.
     */
    val hasMotivationChange: Boolean
        get() = previous.motivationQuoteEnabled != updated.motivationQuoteEnabled ||
                previous.motivationQuoteFrequency != updated.motivationQuoteFrequency ||
                previous.motivationQuoteStart != updated.motivationQuoteStart ||
                previous.motivationQuoteEnd != updated.motivationQuoteEnd
}
