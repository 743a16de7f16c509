/*
 * Builds the composable body for the affirmations reminder group. A header row with an on/off
 * switch is followed by frequency, start-time and finish-time rows, with a divider between each
 * pair. All rows read from one Content snapshot, and the clicks and changes are sent back through
 * the callbacks passed in.
 */
package reminders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import components.ListDivider
import g0.b0_2
import z50.n_2

/**
 * This returns a lambda instead of drawing directly, so the caller decides where the group is
 * placed. The callbacks are captured and not called here.
 */
internal fun ReminderListGroupContent(
    content: ReminderState.Content,
    onReminderToggle: () -> Unit,
    onTimeClick: () -> Unit,
    onFrequencyChange: (Int) -> Unit,
    onStartClick: (n_2) -> Unit,
    onFinishClick: (n_2) -> Unit
): @Composable b0_2.() -> Unit = {
    val title = stringResource(R.string.reminders_affirmations);
    val subtitle = stringResource(R.string.reminders_affirmations_subtitle);
    TextWithSubtitle(title, subtitle) {
        // onReminderToggle is wired only to this switch.
        AffirmationsSwitch(content, onReminderToggle)
    }
    val enabled = content.motivationQuoteEnabled;
    // Frequency, start and finish rows are dimmed while quotes are disabled
    val alpha = if (enabled) 1.0f else 0.5f;

    ListDivider();
    val perDayText = stringResource(R.string.reminders_perDay, content.motivationQuoteFrequency);
    TextWithSubtitle(perDayText) {
        // Both onTimeClick and onFrequencyChange go to the frequency row; the rows below get only
        // their own start or finish callback.
        QuoteFrequencyPicker(alpha, content, enabled, onTimeClick, onFrequencyChange)
    }
    ListDivider();
    val startTitle = stringResource(R.string.reminders_start);
    TextWithSubtitle(startTitle) {
        // The start row gets the same alpha and enabled flag as the frequency row, so all three
        // rows change state together.
        QuoteStartTime(alpha, enabled, content, onStartClick)
    }
    ListDivider();
    val finishTitle = stringResource(R.string.reminders_finish);
    TextWithSubtitle(finishTitle) {
        QuoteEndTime(alpha, enabled, content, onFinishClick)
    }
}
