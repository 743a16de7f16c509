/*
 * Lays out the daily meditation settings group as three titled rows separated by dividers: the
 * on/off toggle, the meditation time and add-to-calendar. Each row reads the shared state and
 * reports back through its own callback.
 */
package reminders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import components.ListDivider

class ReminderGroupContent(
    private val state: ReminderSettingsState.Content,
    private val onMeditationAction: Function1<Boolean, Unit>,
    private val onTimeAction: Function0<Unit>,
    private val onCalendarAction: Function1<Boolean, Unit>,
) {

    @Composable
    fun MoListGroupContent(scope: g0.b0_2) {
        // Titles and subtitles are looked up from string resources on every composition.
        val s = stringResource(R.string.reminders_dailyMeditation)
        val s2 = stringResource(R.string.reminders_dailyMeditation_subtitle)
        TextWithSubtitle(s, s2) {
            TextRow(state, onMeditationAction)
        }
        ListDivider()
        // Rows that depend on the daily reminder are dimmed while it is switched off.
        val alpha = if (state.meditationEnabled) 1.0f else 0.5f
        val s3 = stringResource(R.string.reminders_timeForMeditation)
        TextWithSubtitle(s3) {
            // The time and calendar rows get both the computed alpha and the raw meditationEnabled
            // flag. onTimeAction takes no argument, while the toggle callbacks receive a Boolean.
            MeditationTimeRow(state, alpha, state.meditationEnabled, onTimeAction)
        }
        ListDivider()
        val s4 = stringResource(R.string.reminders_addToCalendar)
        TextWithSubtitle(s4) {
            CalendarRow(alpha, state.meditationEnabled, state, onCalendarAction)
        }
    }
}
