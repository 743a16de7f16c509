/*
 * Three small click callbacks, each of which runs one fixed step when invoked, so they can be
 * passed wherever a plain () -> Unit handler is expected.
 */
package reminders

import app.brarivel.data.model.AnalyticsEvent
import h1.z1_2
import subscription.ui.SubscriptionViewModel
import z50.n_2

/**
 * Passes motivationQuoteEnd from the content snapshot captured at construction to primary, not
 * from any newer state.
 */
internal class ReminderClickAction(private val primary: (n_2) -> Unit, private val content: ReminderState.Content) : () -> Unit {
    override fun invoke() {
        var local = primary;
        var local_1 = content;
        local.invoke(local_1.motivationQuoteEnd);
    }
}

/**
 * The selection flag is set to false before showCalendarDisclaimer runs, so that callback already
 * sees it cleared.
 */
internal class ReminderClickAction_1(private val isMeditationTimeSelectionVisible: z1_2<Boolean>, private val showCalendarDisclaimer: () -> Unit) : () -> Unit {
    override fun invoke() {
        var local = isMeditationTimeSelectionVisible;
        local.value = false;
        var local_1 = showCalendarDisclaimer;
        local_1.invoke();
    }
}

internal class ReminderClickAction_2(private val viewModel: SubscriptionViewModel, private val backAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        // The event is tracked before backAction runs.
        viewModel.metricsRepository.track(AnalyticsEvent.PurchaseClose);
        var local = backAction;
        local.invoke();
    }
}
