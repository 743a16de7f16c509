/*
 * Saves the session count as a long in shared preferences, inside a suspendable block run in a
 * coroutine scope. The count is captured at construction and copied into each instance made by
 * create. invoke runs that copy at once, and the body returns Unit with no suspension.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$saveSessionCount$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SaveSessionCountContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StorageDataSource this$0;
    // A primitive long, so a value is always written and there is no null case.
    public final long $count;

    public SaveSessionCountContinuation(StorageDataSource storageDataSource, long count, Continuation<? super SaveSessionCountContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storageDataSource;
        this.$count = count;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveSessionCountContinuation(this.this$0, this.$count, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke runs on a new instance, so repeated runs do not interfere with each other.
        return ((SaveSessionCountContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before the write.
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = this.this$0.prefs.edit();
        // Overwrites the stored count instead of incrementing it. For example, saving 3 when 7 is
        // stored leaves 3.
        editor.putLong("SESSION_COUNT", this.$count);
        // apply queues the disk write and does not report failure.
        editor.apply();
        return Unit.INSTANCE;
    }
}
