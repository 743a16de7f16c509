/*
 * Merges four observed reminder settings into a MotivationReminder, or returns null when they do
 * not describe a usable reminder. invoke receives the enabled flag, count, start time, end time
 * and continuation. It stores the four values on a new instance created with arity 5 and runs
 * invokeSuspend at once, so each combination is evaluated on its own copy without suspending.
 */
package app.data.source;

import app.brarivel.reminder.MotivationReminder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$observeMotivationReminder$1", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class ObserveMotivationReminderLambda extends SuspendLambda implements Function5 {
    public Boolean enabled;
    public Integer count;
    public z40.m_2 startTime;
    public z40.m_2 endTime;

    public ObserveMotivationReminderLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Boolean bool = this.enabled;
        Integer num = this.count;
        z40.m_2 reminderTime = this.startTime;
        z40.m_2 reminderTime2 = this.endTime;
        // A missing or non-positive count, or a missing time, gives null; example: (true, 0, t1,
        // t2) gives null.
        if (num == null || num.intValue() <= 0 || reminderTime == null || reminderTime2 == null) {
            return null;
        }
        // Only the enabled flag has a fallback, with null becoming false; so (null, 3, t1, t2)
        // gives a reminder with enabled false and count 3.
        return new MotivationReminder(bool != null ? bool.booleanValue() : false, num, reminderTime, reminderTime2);
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        z40.m_2 reminderTime = (z40.m_2) obj3;
        z40.m_2 reminderTime2 = (z40.m_2) obj4;
        ObserveMotivationReminderLambda lambda = new ObserveMotivationReminderLambda(5, (Continuation) obj5);
        lambda.enabled = (Boolean) obj;
        lambda.count = (Integer) obj2;
        lambda.startTime = reminderTime;
        lambda.endTime = reminderTime2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
