/*
 * Holds the suspended state of replaceDailyEvent, which has four suspension points: three saved
 * locals, the latest result and the label.
 */
package app.calendar;

import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.calendar.DailyReminderCalendar", f = "DailyReminderCalendar.kt", l = {187, 55, 56, 58}, m = "replaceDailyEvent")
public final class ReplaceDailyEventContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public x50.a_2 L$2;
    public Object result;
    public final DailyReminderCalendar this$0;
    public int label;

    public ReplaceDailyEventContinuation(DailyReminderCalendar calendar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = calendar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resume, and the method is then re-entered with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.replaceDailyEvent(null, this);
    }
}
