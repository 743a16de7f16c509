/*
 * Models the reminders screen as loading or as loaded reminder and quote settings.
 */
package reminders

import kotlinx.datetime.LocalTime

internal sealed class RemindersState {

    data object Loading : RemindersState()

    /**
     * The frequency bounds are carried alongside the frequency; nothing here enforces that it lies
     * within them.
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
        val motivationQuoteEnd: LocalTime,
    ) : RemindersState()
}
