/*
 * Builds a MotivationReminder from four observed values, an enabled flag, a count, and start and
 * end Events, or yields null when the reminder is incomplete. invoke takes the four values and a
 * continuation and stores them on a new instance. It then runs invokeSuspend at once; no step
 * suspends.
 */
package app.content.strapi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import reminders2.MotivationReminder;
import time.Event;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$observeMotivationReminder$1", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class ObserveMotivationReminderCombiner extends SuspendLambda implements Function5 {
    public Boolean enabled;

    public Integer count;

    public Event start;

    public Event end;

    // arity is 5: four values plus the continuation, as Function5 requires.
    public ObserveMotivationReminderCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Boolean enabled = this.enabled;
        Integer count = this.count;
        Event start = this.start;
        Event end = this.end;
        // A reminder needs a positive count and both events; enabled alone may be missing and then
        // counts as false. So (null, 3, start, end) gives MotivationReminder(false, 3, start,
        // end), while a count of 0 or a null end gives null.
        if (count != null && count.intValue() > 0 && start != null && end != null) {
            return new MotivationReminder(enabled != null ? enabled.booleanValue() : false, count, start, end);
        }
        return null;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        Boolean enabled = (Boolean) first;
        Integer count = (Integer) second;
        Event start = (Event) third;
        Event end = (Event) fourth;
        Continuation continuation = (Continuation) fifth;
        ObserveMotivationReminderCombiner combiner = new ObserveMotivationReminderCombiner(5, continuation);
        combiner.enabled = enabled;
        combiner.count = count;
        combiner.start = start;
        combiner.end = end;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }
}
