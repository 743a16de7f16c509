/*
 * Continuation object for syncCalendar on RemindersViewModel. Resuming it stores the result and
 * calls syncCalendar again with the view model and this continuation.
 */
package reminders;

import coroutines.Continuation2;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.reminders.v2.RemindersViewModel", f = "RemindersViewModel.kt", l = {296, 299}, m = "syncCalendar")
public final class SyncCalendarContinuation extends Continuation2 {
    public RemindersViewModel viewModel;
    public ReminderState.Content viewModelState;
    public Object result;
    public int label;
    public final RemindersViewModel this$0;

    public SyncCalendarContinuation(RemindersViewModel remindersViewModel, Continuation2 continuation) {
        super(continuation);
        this.this$0 = remindersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, while the lower bits of label still
        // hold the step.
        this.label |= Integer.MIN_VALUE;
        return RemindersViewModel.syncCalendar(this.this$0, null, this);
    }
}
