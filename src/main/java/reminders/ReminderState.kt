/*
 * Models the reminders screen as either still loading or showing the full reminder settings.
 */
package reminders

import kotlinx.datetime.LocalTime

// -----------------------------------------------------------------------------
// Main State class
// -----------------------------------------------------------------------------

sealed class ReminderState {
    /**
     * This state has no data, and Content is the only state that carries settings.
     */
    data object Loading : ReminderState()

    /**
     * Holds the current frequency together with its min and max bounds. The same time type LocalTime is
     * used for the meditation time and for the quote start and end.
     */
    data class Content(
        val meditationReminderEnabled: Boolean,
        val addedToCalendar: Boolean,
        val meditationReminderTime: LocalTime,
        val motivationQuoteEnabled: Boolean,
        val motivationQuoteFrequency: Int,
        val motivationQuoteFrequencyMinValue: Int,
        val motivationQuoteFrequencyMaxValue: Int,
        val motivationQuoteStart: LocalTime,
        val motivationQuoteEnd: LocalTime
    ) : ReminderState()

}
