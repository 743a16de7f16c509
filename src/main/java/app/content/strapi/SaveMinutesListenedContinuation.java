/*
 * Saves the total minutes listened as a long in shared preferences, inside a suspendable block run
 * in a coroutine scope. The value is captured at construction and copied into each instance made
 * by create. invoke runs that copy directly, and the body returns Unit without suspending.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$saveMinutesListened$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SaveMinutesListenedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StorageDataSource this$0;
    // A primitive long, so there is no null case. Every run writes a number.
    public final long $minutes;

    public SaveMinutesListenedContinuation(StorageDataSource storageDataSource, long minutes, Continuation<? super SaveMinutesListenedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storageDataSource;
        this.$minutes = minutes;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveMinutesListenedContinuation(this.this$0, this.$minutes, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The scope argument is handed to create but not used by the body.
        return ((SaveMinutesListenedContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before anything is written.
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = this.this$0.prefs.edit();
        // Overwrites instead of adding, so the caller must pass the running total. For example,
        // saving 15 after a stored 10 leaves 15, not 25.
        editor.putLong("MINUTES_LISTENED", this.$minutes);
        // apply queues the write and never reports a disk failure.
        editor.apply();
        return Unit.INSTANCE;
    }
}
