/*
 * Coroutine body that inserts a daily reminder event into the calendar and reduces every outcome
 * to an InsertResult. It first checks permissions, then looks up a primary calendar id, then
 * inserts the event there. It never suspends, so each run finishes in one invokeSuspend call. Five
 * known runtime failures are logged and come back as Failed instead of being thrown.
 */
package app.calendar;

import android.database.SQLException;

import c20.ResultKt;

import h20.CoroutineSingletons;

import i20.DebugMetadata;
import i20.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import o50.CoroutineScope;

import q20.Function2;

@DebugMetadata(c = "app.brarivel.feature.calendar.DailyReminderCalendar$insertDailyEvent$2", f = "DailyReminderCalendar.kt", l = {}, m = "invokeSuspend")
public final class InsertDailyEventContinuation extends SuspendLambda implements Function2 {
    public final z50.n_2 $event;
    public final DailyReminderCalendar this$0;

    public InsertDailyEventContinuation(DailyReminderCalendar calendar, z50.n_2 event, Continuation<? super InsertDailyEventContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = calendar;
        this.$event = event;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh copy carrying the same calendar and event for each start. The scope
        // argument is not kept.
        return (Continuation<Unit>) (Continuation) new InsertDailyEventContinuation(this.this$0, this.$event, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the copy and runs it at once with Unit as the resume value.
        return ((InsertDailyEventContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, that failure is rethrown here before any
        // calendar work.
        ResultKt.throwOnFailure(obj);
        DailyReminderCalendar calendar = this.this$0;
        // The permission check comes before any query, so missing permission gives NoPermission
        // without an exception.
        if (!calendar.hasCalendarPermissions()) {
            return InsertResult.NoPermission.INSTANCE;
        }
        z50.n_2 event = this.$event;
        RuntimeException e;
        try {
            Long calendarId = DailyReminderCalendar.findPrimaryCalendarId$app_release(calendar);
            // A null id means no primary calendar was found, and no insert is attempted.
            if (calendarId == null) {
                return InsertResult.NoWritableCalendar.INSTANCE;
            }
            return DailyReminderCalendar.insertReminderEvent(calendar, calendarId, event);
        } catch (SecurityException e1) {
            e = e1;
        } catch (IllegalArgumentException e2) {
            e = e2;
        } catch (IllegalStateException e3) {
            e = e3;
        } catch (UnsupportedOperationException e4) {
            e = e4;
        } catch (SQLException e5) {
            e = e5;
        }
        return CalendarErrors.logInsertFailure(e);
    }
}
