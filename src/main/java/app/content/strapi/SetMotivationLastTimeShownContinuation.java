/*
 * Saves when motivation content was last shown by writing the given Instant into the storage's
 * shared preferences under motivation_last_time_shown_time, through TimeUtils.putInstant. invoke
 * creates a fresh instance via create, keeping the same storage and instant, then runs
 * invokeSuspend at once. No step suspends, so the write and commit finish in that single call.
 */
package app.content.strapi;

import android.content.SharedPreferences;

import java.time.Instant;

import app.util.ext.TimeUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$setMotivationLastTimeShown$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetMotivationLastTimeShownContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageDataSource storage;

    // The value to be written; it is kept on the instance because create copies it into each new
    // run.
    public final Instant instant;

    public SetMotivationLastTimeShownContinuation(StorageDataSource storage, Instant instant, Continuation<? super SetMotivationLastTimeShownContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.instant = instant;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetMotivationLastTimeShownContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetMotivationLastTimeShownContinuation(this.storage, instant, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = storage.prefs.edit();
        TimeUtils.putInstant(editor, "motivation_last_time_shown_time", instant);
        // commit, not apply, so the value is on disk when this returns; its boolean result is not
        // checked.
        editor.commit();
        return Unit.INSTANCE;
    }
}
