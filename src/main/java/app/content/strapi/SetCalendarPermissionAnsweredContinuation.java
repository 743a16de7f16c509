/*
 * Records in the storage's shared preferences that the calendar permission question has been
 * answered, by setting calendar_permission_answered to true. invoke makes a fresh instance through
 * create and runs invokeSuspend right away. The body never suspends, so a single call writes the
 * flag and returns Unit. The flag is only ever set to true here, so calling it again leaves the
 * stored value unchanged.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$setCalendarPermissionAnswered$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetCalendarPermissionAnsweredContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageDataSource storage;

    public SetCalendarPermissionAnsweredContinuation(StorageDataSource storage, Continuation<? super SetCalendarPermissionAnsweredContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetCalendarPermissionAnsweredContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetCalendarPermissionAnsweredContinuation(this.storage, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = storage.prefs.edit();
        editor.putBoolean("calendar_permission_answered", true);
        // commit writes synchronously on the calling thread, so the flag is on disk when this
        // returns. Its boolean success result is ignored.
        editor.commit();
        return Unit.INSTANCE;
    }
}
