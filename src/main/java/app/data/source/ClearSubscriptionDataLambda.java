/*
 * Drops the stored subscription state by removing the subscription_active_till,
 * subscription_status_v2 and cloud_payment_success_time keys from the data source's
 * SharedPreferences. As a coroutine body it is built afresh for each call by invoke through
 * create. It then runs invokeSuspend once without suspending and returns Unit.
 */
package app.data.source;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$clearSubscriptionData$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class ClearSubscriptionDataLambda extends SuspendLambda implements Function2 {
    public final StorageDataSource storage;

    public ClearSubscriptionDataLambda(StorageDataSource storageDataSource, Continuation continuation) {
        super(2, continuation);
        this.storage = storageDataSource;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Only the storage reference is carried over; the scope argument is not used.
        return new ClearSubscriptionDataLambda(this.storage, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSubscriptionDataLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        edit.remove("subscription_active_till");
        edit.remove("subscription_status_v2");
        edit.remove("cloud_payment_success_time");
        // All three removals go through one editor, so apply publishes them together to readers of
        // these preferences. The disk write happens in the background and its failure is not
        // reported.
        edit.apply();
        return Unit.INSTANCE;
    }
}
