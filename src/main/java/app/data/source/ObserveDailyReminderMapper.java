/*
 * Turns three observed values into a single reminder. invoke receives the enabled flag, the
 * time-enabled flag and the reminder time, stores them in a new instance and runs invokeSuspend at
 * once. That either builds a DailyReminder or returns null when a required value is missing.
 */
package app.data.source;

import app.brarivel.reminder.DailyReminder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$observeDailyReminder$1", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class ObserveDailyReminderMapper extends SuspendLambda implements q10.p_2 {
    public Boolean enabled;
    public Boolean timeEnabled;
    public z40.m_2 reminderTime;

    public ObserveDailyReminderMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A new instance per call keeps emissions from sharing fields. Arity 4 counts the three
        // values plus the continuation.
        ObserveDailyReminderMapper observeDailyReminderMapper = new ObserveDailyReminderMapper(4, (Continuation) obj4);
        observeDailyReminderMapper.enabled = (Boolean) obj;
        observeDailyReminderMapper.timeEnabled = (Boolean) obj2;
        observeDailyReminderMapper.reminderTime = (z40.m_2) obj3;
        return observeDailyReminderMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure, this rethrows it and no reminder is built.
        ResultKt.throwOnFailure(obj);
        Boolean bool = this.enabled;
        Boolean bool2 = this.timeEnabled;
        z40.m_2 reminderTime = this.reminderTime;
        // The time and the enabled flag are both required. For example, enabled=null gives null
        // even when a time is set.
        if (reminderTime == null || bool == null) {
            return null;
        }
        // A missing time-enabled flag counts as false. For example, enabled=true, timeEnabled=null
        // and a set time give DailyReminder(true, time, false).
        return new DailyReminder(bool, reminderTime, bool2 != null ? bool2.booleanValue() : false);
    }
}
