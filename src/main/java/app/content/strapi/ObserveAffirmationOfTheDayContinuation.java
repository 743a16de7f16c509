/*
 * Answers with the current affirmation of the day whenever it is called with two strings and a
 * Long. The three inputs are never read; each call makes a new instance and returns whatever the
 * data source's getAffirmationOfTheDay gives.
 */
package app.content.strapi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$observeAffirmationOfTheDay$1", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class ObserveAffirmationOfTheDayContinuation extends SuspendLambda implements Function4<String, String, Long, Continuation<? super String>, Object> {
    public final StorageDataSource this$0;

    public ObserveAffirmationOfTheDayContinuation(StorageDataSource storageDataSource, Continuation<? super ObserveAffirmationOfTheDayContinuation> continuation) {
        // Arity 4 matches Function4: three values plus the continuation.
        super(4, (Continuation) continuation);
        this.this$0 = storageDataSource;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(String str, String str2, Long l, Continuation<? super String> continuation) {
        // There is no create step: a new instance is built directly for each call, and all three
        // arguments are dropped.
        return new ObserveAffirmationOfTheDayContinuation(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here instead of returning a stale affirmation.
        ResultKt.throwOnFailure(result);
        // The result comes from the data source alone, so two calls with different inputs return
        // the same value if the stored data has not changed.
        return this.this$0.getAffirmationOfTheDay();
    }
}
