/*
 * Combines three observed values, an enabled flag, a second flag and an Event, into a
 * DailyReminder, or into null when the reminder is not fully set. invoke receives the three values
 * plus a continuation and stores them on a new instance. It then runs invokeSuspend at once, which
 * reads them back; no step suspends.
 */
package app.content.strapi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import reminders2.DailyReminder;
import time.Event;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$observeDailyReminder$1", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class DailyReminderCombiner extends SuspendLambda implements Function4 {
    public Boolean enabled;

    public Boolean extraFlag;

    public Event event;

    // arity is 4 here: three values plus the continuation, matching Function4.
    public DailyReminderCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        Boolean enabled = (Boolean) first;
        Boolean extraFlag = (Boolean) second;
        Event event = (Event) third;
        Continuation continuation = (Continuation) fourth;
        DailyReminderCombiner combiner = new DailyReminderCombiner(4, continuation);
        combiner.enabled = enabled;
        combiner.extraFlag = extraFlag;
        combiner.event = event;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Boolean enabled = this.enabled;
        Boolean extraFlag = this.extraFlag;
        Event event = this.event;
        // Both the event and enabled must be present. A missing second flag alone does not drop
        // the reminder but counts as false, so (true, null, event) gives DailyReminder(true,
        // event, false).
        if (event != null && enabled != null) {
            return new DailyReminder(enabled, event, extraFlag != null ? extraFlag.booleanValue() : false);
        }
        return null;
    }
}
