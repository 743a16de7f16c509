/*
 * Composable that lays out the daily meditation group: a toggle panel, then time and calendar
 * panels separated by dividers. The daily reminder flag in the state sets both the enabled flag
 * and the dimming alpha passed to the two lower panels. Each panel forwards its click to the
 * matching callback.
 */
package reminders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import components.MoListDivider

@Composable
fun DailyMeditationGroupContent(
    state: RemindersState.Content,
    onToggle: () -> Unit,
    timePicker: () -> Unit,
    calendarSelector: () -> Unit
) {
    val enabled: Boolean = state.dailyReminderEnabled
    // Lower panels draw at half opacity while the daily reminder is off.
    val f: Float = if (enabled) 1.0f else 0.5f

    ReminderPanel(
        stringResource(id = R.string.reminders_dailyMeditation),
        stringResource(id = R.string.reminders_dailyMeditation_subtitle)
    ) {
        ReminderContent(
            state = state,
            onClick = onToggle
        )
    }
    MoListDivider()
    ReminderPanel(stringResource(id = R.string.reminders_timeForMeditation)) {
        ReminderTimeContent(
            state = state,
            enabledAlpha = f,
            enabled = enabled,
            onClick = timePicker
        )
    }
    MoListDivider()
    ReminderPanel(stringResource(id = R.string.reminders_addToCalendar)) {
        CalendarSyncContent(
            enabledAlpha = f,
            enabled = enabled,
            state = state,
            onClick = calendarSelector
        )
    }
}
