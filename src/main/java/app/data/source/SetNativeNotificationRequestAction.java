/*
 * Records that the system notification permission request was made, as a suspend lambda with no
 * suspension points. invoke makes a copy for the given continuation and runs invokeSuspend at
 * once; that sets the flag to true and returns Unit.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$setNativeNotificationPermissionRequestWasMade$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetNativeNotificationRequestAction extends SuspendLambda implements q10.n_2 {
    public final StorageDataSource storage;

    public SetNativeNotificationRequestAction(StorageDataSource storage, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.storage = storage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy only carries the storage, because the flag value is fixed.
        return (Continuation<Unit>) (Continuation) new SetNativeNotificationRequestAction(this.storage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used.
        return ((SetNativeNotificationRequestAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure, this rethrows it and the flag is left as it
        // was.
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        edit.putBoolean("native_notification_permission_request_was_made", true);
        // apply makes the true flag visible in memory at once and writes it to disk in the
        // background.
        edit.apply();
        return Unit.INSTANCE;
    }
}
