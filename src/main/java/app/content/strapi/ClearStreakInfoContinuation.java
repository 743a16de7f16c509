/*
 * Removes the stored streak count and last streak date from the data source's shared preferences,
 * as a suspendable block run in a coroutine scope. invoke builds a fresh instance through create
 * and runs it at once. The body never suspends, so one call returns Unit.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$clearStreakInfo$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class ClearStreakInfoContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StorageDataSource this$0;

    // Only the data source is captured. The block takes no arguments of its own.
    public ClearStreakInfoContinuation(StorageDataSource storageDataSource, Continuation<? super ClearStreakInfoContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storageDataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearStreakInfoContinuation(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke gets a new instance bound to the caller's continuation, so the same block
        // can run many times without sharing state.
        return ((ClearStreakInfoContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before any preference is touched.
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = this.this$0.prefs.edit();
        // Both keys are removed in one editor. GetStreakInfoContinuation returns null once the
        // count is gone, so afterwards the streak reads as absent.
        editor.remove("streak_count");
        editor.remove("streak_last_date");
        // apply updates memory at once and writes to disk in the background without reporting
        // failure.
        editor.apply();
        return Unit.INSTANCE;
    }
}
