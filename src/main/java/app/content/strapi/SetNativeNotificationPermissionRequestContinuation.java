/*
 * Marks in the storage's shared preferences that a native notification permission request has been
 * made, by setting native_notification_permission_request_was_made to true. invoke makes a new
 * instance through create and runs invokeSuspend immediately. The body has no suspension point, so
 * the flag is set and Unit returned in one call. The flag only moves to true, so repeated calls
 * change nothing.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$setNativeNotificationPermissionRequestWasMade$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetNativeNotificationPermissionRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageDataSource storage;

    public SetNativeNotificationPermissionRequestContinuation(StorageDataSource storage, Continuation continuation) {
        super(2, continuation);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetNativeNotificationPermissionRequestContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetNativeNotificationPermissionRequestContinuation(this.storage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = storage.prefs.edit();
        editor.putBoolean("native_notification_permission_request_was_made", true);
        // apply changes the in-memory value at once and writes to disk in the background. Readers
        // in the process see true straight away, while a disk failure goes unreported.
        editor.apply();
        return Unit.INSTANCE;
    }
}
