/*
 * Holds the suspended state of removeStoredEvent: one saved calendar reference, the latest result
 * and the label. Resuming hands control back to that method on the owner.
 */
package app.calendar;

import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.calendar.DailyReminderCalendar", f = "DailyReminderCalendar.kt", l = {90, 91}, m = "removeStoredEvent")
public final class RemoveStoredEventContinuation extends ContinuationImpl {
    public Object $result;
    public DailyReminderCalendar L$0;
    public final DailyReminderCalendar owner;
    public int label;

    public RemoveStoredEventContinuation(DailyReminderCalendar calendar, ContinuationImpl continuation) {
        super(continuation);
        this.owner = calendar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // The top bit of label tells the re-entered method that it is being resumed with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeStoredEvent(this);
    }
}
