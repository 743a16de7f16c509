/*
 * Click action that hands the start time of a captured reminder state to a SectionLayoutLambda.
 */
package reminders;

import datetime.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderCallbackInvoker implements Function0 {
    public final SectionLayoutLambda callback;
    public final ReminderState.Content viewModelState;

    public ReminderCallbackInvoker(SectionLayoutLambda sectionLayoutLambda, ReminderState.Content content) {
        this.callback = sectionLayoutLambda;
        this.viewModelState = content;
    }

    @Override
    public final Object invoke() {
        // Read at invoke time, so the callback gets whatever startTime the captured content holds
        // at that moment.
        Event startTime = this.viewModelState.startTime;
        this.callback.invoke(startTime);
        return Unit.a;
    }
}
