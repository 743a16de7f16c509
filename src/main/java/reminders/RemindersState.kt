package reminders

import z40.m_2

/**
 * Starts as Loading; Content carries both the daily reminder and the motivation quote settings.
 */
internal sealed class RemindersState {

    data object Loading : RemindersState()

    data class Content(
        val meditationReminderEnabled: Boolean,
        val addedToCalendar: Boolean,
        val meditationReminderTime: m_2,
        val motivationQuoteEnabled: Boolean,
        val motivationQuoteFrequency: Int,
        val motivationQuoteFrequencyMinValue: Int,
        val motivationQuoteFrequencyMaxValue: Int,
        val motivationQuoteStart: m_2,
        val motivationQuoteEnd: m_2,
    ) : RemindersState()
}
