/*
 * Records in the storage's shared preferences that the user denied the calendar permission, by
 * setting calendar_permission_denied_by_user to true. invoke builds a new instance through create
 * and runs invokeSuspend straight away. Nothing in the body suspends, so one call performs the
 * write and returns Unit. Running it twice leaves the same true value in place.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$setCalendarPermissionDeniedByUser$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetCalendarPermissionDeniedByUserContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageDataSource storage;

    public SetCalendarPermissionDeniedByUserContinuation(StorageDataSource storage, Continuation<? super SetCalendarPermissionDeniedByUserContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetCalendarPermissionDeniedByUserContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetCalendarPermissionDeniedByUserContinuation(this.storage, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = storage.prefs.edit();
        editor.putBoolean("calendar_permission_denied_by_user", true);
        // commit writes to disk synchronously before returning, so the caller waits for the disk.
        // The boolean it returns, false on a failed write, is dropped.
        editor.commit();
        return Unit.INSTANCE;
    }
}
