/*
 * Handles a click by passing the captured Content's motivationQuoteStart to the SwitchFunction1,
 * then returns Unit.a. The field is read when the click happens, from the Content object held
 * since construction.
 */
package reminders;

import app.callbacks.SwitchFunction1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import time.ReminderTime;

public final class CalendarSyncAction implements Function0 {

    public final SwitchFunction1 onSync;
    public final RemindersState.Content uiState;

    public CalendarSyncAction(SwitchFunction1 syncState, RemindersState.Content content) {
        this.onSync = syncState;
        this.uiState = content;
    }

    @Override
    public final Object invoke() {
        ReminderTime startTime = uiState.motivationQuoteStart;
        onSync.invoke(startTime);
        return Unit.a;
    }
}
