/*
 * Stores or clears the daily reminder's calendar event id under daily_reminder_calendar_event_id
 * in the data source's SharedPreferences. invoke runs a fresh copy made by create once, without
 * suspending.
 */
package app.data.source;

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
public final class SaveDailyReminderCalendarEventIdLambda extends SuspendLambda implements Function2 {
    public final StorageDataSource storage;
    public final Long eventId;

    public SaveDailyReminderCalendarEventIdLambda(StorageDataSource storageDataSource, Long l, Continuation continuation) {
        super(2, continuation);
        this.storage = storageDataSource;
        this.eventId = l;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveDailyReminderCalendarEventIdLambda(this.storage, this.eventId, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDailyReminderCalendarEventIdLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        Long l = this.eventId;
        // null clears any saved id. Any non-null value is written as a long and replaces the
        // previous one.
        if (l == null) {
            edit.remove("daily_reminder_calendar_event_id");
        } else {
            edit.putLong("daily_reminder_calendar_event_id", l.longValue());
        }
        // commit writes to disk before returning, so the coroutine completes only after the write,
        // unlike with apply. Its boolean success result is dropped, so a failed write goes
        // unnoticed here.
        edit.commit();
        return Unit.INSTANCE;
    }
}
