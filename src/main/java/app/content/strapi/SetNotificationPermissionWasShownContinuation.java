/*
 * Records that the notification permission prompt was shown by setting
 * notification_permission_was_shown to true in the storage's shared preferences. invoke obtains a
 * fresh instance from create and runs invokeSuspend at once. There is no suspension point, so the
 * write completes and Unit is returned within the call. Only true is written, so calling it again
 * has no further effect.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$setNotificationPermissionWasShown$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetNotificationPermissionWasShownContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageDataSource storage;

    public SetNotificationPermissionWasShownContinuation(StorageDataSource storage, Continuation continuation) {
        super(2, continuation);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetNotificationPermissionWasShownContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetNotificationPermissionWasShownContinuation(this.storage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = storage.prefs.edit();
        editor.putBoolean("notification_permission_was_shown", true);
        // apply rather than commit: the in-memory preferences change immediately and the disk
        // write happens in the background, so this returns without waiting for storage.
        editor.apply();
        return Unit.INSTANCE;
    }
}
