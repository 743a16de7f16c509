/*
 * Stores a payment success time in the storage's shared preferences under
 * cloud_payment_success_time, as milliseconds since the epoch. invoke creates a fresh instance
 * through create, carrying the same storage and date, and runs invokeSuspend at once. The body has
 * no suspension point, so the write happens within that one call.
 */
package app.content.strapi;

import android.content.SharedPreferences;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$setCloudPaymentSuccessTime$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetCloudPaymentSuccessTimeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageDataSource storage;

    // Must be non-null: invokeSuspend calls getTime on it. A null date throws NullPointerException
    // when the write runs, not when the object is built.
    public final Date date;

    public SetCloudPaymentSuccessTimeContinuation(StorageDataSource storage, Date date, Continuation<? super SetCloudPaymentSuccessTimeContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.date = date;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetCloudPaymentSuccessTimeContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetCloudPaymentSuccessTimeContinuation(this.storage, date, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = storage.prefs.edit();
        // getTime gives the milliseconds since the epoch, so a date one second after the epoch is
        // stored as 1000.
        editor.putLong("cloud_payment_success_time", date.getTime());
        editor.apply();
        return Unit.INSTANCE;
    }
}
