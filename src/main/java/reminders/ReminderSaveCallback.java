/*
 * Function0 that forwards the reminder time of a captured Content state to an AuthResultLambda.
 */
package reminders;

import kotlinx.datetime.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderSaveCallback implements Function0 {
    public final AuthResultLambda onSave;
    public final ReminderState.Content viewModelState;

    public ReminderSaveCallback(AuthResultLambda authResultLambda, ReminderState.Content content) {
        this.onSave = authResultLambda;
        this.viewModelState = content;
    }

    @Override
    public final Object invoke() {
        // Read on each call, not at construction, so later values in the content are seen.
        LocalTime reminderTime = this.viewModelState.getMeditationReminderTime();
        this.onSave.invoke(reminderTime);
        return Unit.INSTANCE;
    }
}
