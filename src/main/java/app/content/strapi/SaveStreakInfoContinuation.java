/*
 * Persists a streak record to the storage's shared preferences. The count goes under streak_count,
 * and the last listened date goes under streak_last_date as an instant. invoke builds a fresh copy
 * through create, carrying the same storage and StreakInfo, and runs invokeSuspend at once. The
 * body has no suspension point, so one call finishes the whole write and returns Unit.
 */
package app.content.strapi;

import android.content.SharedPreferences;

import app.util.ext.TimeUtils;
import dates.DateConversions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import streak.StreakInfo;
import time.ZoneId;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$saveStreakInfo$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SaveStreakInfoContinuation extends SuspendLambda implements Function2 {
    public final StorageDataSource storage;

    public final StreakInfo streakInfo;

    // The arity 2 passed up matches Function2: a coroutine scope plus the completion continuation.
    public SaveStreakInfoContinuation(StorageDataSource storage, StreakInfo streakInfo, Continuation<? super SaveStreakInfoContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.streakInfo = streakInfo;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveStreakInfoContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveStreakInfoContinuation(this.storage, streakInfo, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = storage.prefs.edit();
        StreakInfo streakInfo = this.streakInfo;
        editor.putInt("streak_count", streakInfo.streakCount);
        // The default zone is read on every run, so the stored instant depends on the device zone
        // at the moment of saving. The date goes through DateConversions.atStartOfDay with that
        // zone, and the result's value is what putInstant stores.
        ZoneId zone = ZoneId.Companion.systemDefault();
        TimeUtils.putInstant(editor, "streak_last_date", DateConversions.atStartOfDay(streakInfo.lastListenedDate, zone).value);
        // apply changes the in-memory preferences at once and writes to disk in the background. A
        // reader in the same process sees the new streak immediately, but a failed disk write is
        // not reported here.
        editor.apply();
        return Unit.INSTANCE;
    }
}
