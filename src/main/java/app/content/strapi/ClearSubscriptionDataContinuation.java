/*
 * Erases the stored subscription expiry, subscription status and payment-success time from shared
 * preferences, as a suspendable block run in a coroutine scope. invoke makes a fresh instance
 * through create and runs its body directly. The body has no suspension point, so it finishes in
 * one call and returns Unit.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$clearSubscriptionData$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class ClearSubscriptionDataContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StorageDataSource this$0;

    public ClearSubscriptionDataContinuation(StorageDataSource storageDataSource, Continuation<? super ClearSubscriptionDataContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storageDataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create returns an independent instance for the given continuation; the only shared
        // state is the data source.
        return (Continuation<Unit>) (Continuation) new ClearSubscriptionDataContinuation(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearSubscriptionDataContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any key is removed, so nothing is half cleared.
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor editor = this.this$0.prefs.edit();
        // All three removals go through one editor, so they are applied together as a single batch
        // and never leave only part of the subscription data in memory.
        editor.remove("subscription_active_till");
        editor.remove("subscription_status_v2");
        editor.remove("cloud_payment_success_time");
        // apply does not block the calling coroutine on disk I/O and gives no success result.
        editor.apply();
        return Unit.INSTANCE;
    }
}
