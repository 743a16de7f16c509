/*
 * Holds the suspended state of removeDailyEvent on its calendar: two saved locals, the latest
 * result and the label. When resumed, it re-enters that method.
 */
package app.calendar;

import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.calendar.DailyReminderCalendar", f = "DailyReminderCalendar.kt", l = {187, 64}, m = "removeDailyEvent")
public final class RemoveDailyEventContinuation extends ContinuationImpl {
    public Object L$0;
    public x50.c_2 L$1;
    public Object result;
    public final DailyReminderCalendar this$0;
    public int label;

    public RemoveDailyEventContinuation(DailyReminderCalendar calendar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = calendar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resume of the saved frame, not a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeDailyEvent(this);
    }
}
