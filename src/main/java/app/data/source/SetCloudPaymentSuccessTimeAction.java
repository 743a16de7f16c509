/*
 * Stores the time of a successful payment in the storage's SharedPreferences, as a suspend lambda
 * with no suspension points. invoke makes a copy bound to the given continuation and runs
 * invokeSuspend straight away; that writes the time as a long and returns Unit.
 */
package app.data.source;

import android.content.SharedPreferences;

import java.util.Date;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$setCloudPaymentSuccessTime$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetCloudPaymentSuccessTimeAction extends SuspendLambda implements q10.n_2 {
    public final Date time;
    public final StorageDataSource storage;

    public SetCloudPaymentSuccessTimeAction(StorageDataSource storage, Date time, Continuation<? super SetCloudPaymentSuccessTimeAction> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.time = time;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same storage and Date object, and only the continuation changes.
        return (Continuation<Unit>) (Continuation) new SetCloudPaymentSuccessTimeAction(this.storage, this.time, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but plays no part in the write.
        return ((SetCloudPaymentSuccessTimeAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure, this rethrows it and nothing is stored.
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        // getTime gives milliseconds since the epoch. For example, a Date one second past the
        // epoch is stored as 1000.
        edit.putLong("cloud_payment_success_time", this.time.getTime());
        // apply updates memory at once and writes to disk in the background.
        edit.apply();
        return Unit.INSTANCE;
    }
}
