/*
 * Composable for the motivational reminders group: an affirmations toggle panel, then per-day,
 * start and finish panels separated by dividers. The motivational reminders flag in the state sets
 * both the enabled flag and the alpha passed to the three lower panels. The affirmations panel
 * takes only the state and its toggle callback.
 */
package reminders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import components.MoListDivider

@Composable
fun RemindersGroupContent(
    state: RemindersState.Content,
    onAffirmationsToggle: () -> Unit,
    onPerDayChange: () -> Unit,
    onPerDayClick: () -> Unit,
    startTimeState: () -> Unit,
    finishTimeState: () -> Unit
) {
    ReminderPanel(
        title = stringResource(id = R.string.reminders_affirmations),
        subtitle = stringResource(id = R.string.reminders_affirmations_subtitle)
    ) {
        AffirmationsContent(
            state = state,
            onClick = onAffirmationsToggle
        )
    }
    val d: Boolean = state.motivationalRemindersEnabled
    // Lower panels draw at half opacity while motivational reminders are off.
    val f: Float = if (d) 1.0f else 0.5f
    MoListDivider()
    // The per-day title is formatted with the current per-day count from the state.
    val string: String = stringResource(id = R.string.reminders_perDay, state.motivationalRemindersPerDay)
    ReminderPanel(title = string) {
        PerDayContent(
            enabledAlpha = f,
            enabled = d,
            state = state,
            onSelect = onPerDayChange,
            onClick = onPerDayClick
        )
    }
    MoListDivider()
    ReminderPanel(title = stringResource(id = R.string.reminders_start)) {
        StartTimeContent(
            enabledAlpha = f,
            enabled = d,
            state = state,
            onClick = startTimeState
        )
    }
    MoListDivider()
    ReminderPanel(title = stringResource(id = R.string.reminders_finish)) {
        FinishTimeContent(
            enabledAlpha = f,
            enabled = d,
            state = state,
            onClick = finishTimeState
        )
    }
}
