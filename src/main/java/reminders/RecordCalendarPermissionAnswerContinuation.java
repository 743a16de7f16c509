/*
 * Continuation that lets recordCalendarPermissionAnswer on RemindersViewModel resume.
 * invokeSuspend stores the incoming result, flags label and calls the function again with this
 * object.
 */
package reminders;

import app.brarivel.data.model.AnalyticsEvent;

import coroutines.Continuation2;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.reminders.v2.RemindersViewModel", f = "RemindersViewModel.kt", l = {392, 395}, m = "recordCalendarPermissionAnswer")
public final class RecordCalendarPermissionAnswerContinuation extends Continuation2 {
    public RemindersViewModel viewModel;
    public AnalyticsEvent answer;
    public Object result;
    public int label;
    public final RemindersViewModel this$0;

    public RecordCalendarPermissionAnswerContinuation(RemindersViewModel remindersViewModel, Continuation2 continuation) {
        super(continuation);
        this.this$0 = remindersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the low bits of label are kept, so the re-entered function can
        // tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return RemindersViewModel.recordCalendarPermissionAnswer(this.this$0, null, this);
    }
}
