/*
 * Stores or clears the daily reminder's calendar event id in shared preferences, as a one-step
 * suspendable block. A null id removes the key, and a non-null id writes it as a long. Either way
 * the change is committed synchronously before Unit is returned.
 */
package app.content.strapi;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$saveDailyReminderCalendarEventId$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SaveDailyReminderCalendarEventIdContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StorageDataSource this$0;
    // A boxed Long so that null can mean "no event", which the body turns into removal of the key.
    public final Long $id;

    public SaveDailyReminderCalendarEventIdContinuation(StorageDataSource storageDataSource, Long id, Continuation<? super SaveDailyReminderCalendarEventIdContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storageDataSource;
        this.$id = id;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy keeps the same id, so every run writes the value captured when the block was
        // built.
        return (Continuation<Unit>) (Continuation) new SaveDailyReminderCalendarEventIdContinuation(this.this$0, this.$id, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveDailyReminderCalendarEventIdContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here, and the preference is left untouched.
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = this.this$0.prefs.edit();
        Long id = this.$id;
        // For example, a null id deletes the entry so later reads see it as absent, while an id of
        // 42 stores 42 under the same key.
        if (id == null) {
            editor.remove("daily_reminder_calendar_event_id");
        } else {
            editor.putLong("daily_reminder_calendar_event_id", id.longValue());
        }
        // commit writes synchronously and returns a success flag, which is ignored here. The other
        // savers in this package use apply instead.
        editor.commit();
        return Unit.INSTANCE;
    }
}
