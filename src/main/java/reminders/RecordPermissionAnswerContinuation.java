/*
 * Continuation object for RemindersViewModel.recordCalendarPermissionAnswer. Resuming it stores
 * the result and re-enters that function with this object and a null second argument.
 */
package reminders;

import app.brarivel.data.model.AnalyticsEvent;

@i10.d_2(c = "app.brarivel.ui.reminders.v2.RemindersViewModel", f = "RemindersViewModel.kt", l = {295, 298}, m = "recordCalendarPermissionAnswer")
public final class RecordPermissionAnswerContinuation extends i10.Continuation2 {

    public RemindersViewModel viewModel;
    public AnalyticsEvent event;
    public Object result;
    public int label;
    public final RemindersViewModel outer;

    public RecordPermissionAnswerContinuation(RemindersViewModel remindersViewModel, i10.Continuation2 continuation) {
        super(continuation);
        this.outer = remindersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits. For example, label 1 becomes
        // Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return RemindersViewModel.recordCalendarPermissionAnswer(this.outer, null, this);
    }
}
