/*
 * Records that the calendar permission question was answered, as a suspend lambda with no
 * suspension points. invoke makes a copy for the given continuation and runs invokeSuspend right
 * away; that sets calendar_permission_answered to true and returns Unit.
 */
package app.data.source;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$setCalendarPermissionAnswered$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetCalendarPermissionAnsweredAction extends SuspendLambda implements q10.n_2 {
    public final StorageDataSource storage;

    public SetCalendarPermissionAnsweredAction(StorageDataSource storage, Continuation<? super SetCalendarPermissionAnsweredAction> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy only carries the storage, because the flag value is fixed.
        return (Continuation<Unit>) (Continuation) new SetCalendarPermissionAnsweredAction(this.storage, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but never used by the write.
        return ((SetCalendarPermissionAnsweredAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure, this rethrows it and the flag stays unchanged.
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        // The flag is only ever set to true here. Running the action again leaves the stored value
        // the same.
        edit.putBoolean("calendar_permission_answered", true);
        // commit writes to disk synchronously on the calling thread, so the flag is persisted
        // before Unit is returned, unlike the apply calls in some sibling actions.
        edit.commit();
        return Unit.INSTANCE;
    }
}
