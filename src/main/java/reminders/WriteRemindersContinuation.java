/*
 * Continuation for writeReminders on RemindersViewModel, holding fields for the view model and a
 * Content state next to the result and label.
 */
package reminders;

import coroutines.Continuation2;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.reminders.v2.RemindersViewModel", f = "RemindersViewModel.kt", l = {266, 274, 286}, m = "writeReminders")
public final class WriteRemindersContinuation extends Continuation2 {
    public RemindersViewModel viewModel;
    public ReminderState.Content viewModelState;
    public Object result;
    public int label;
    public final RemindersViewModel this$0;

    public WriteRemindersContinuation(RemindersViewModel remindersViewModel, Continuation2 continuation) {
        super(continuation);
        this.this$0 = remindersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, writeReminders is re-entered as a resume; the lower label bits
        // keep which step to continue from.
        this.label |= Integer.MIN_VALUE;
        return RemindersViewModel.writeReminders(this.this$0, null, this);
    }
}
