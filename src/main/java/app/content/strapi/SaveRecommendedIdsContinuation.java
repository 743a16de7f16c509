/*
 * Persists the list of recommended ids as one JSON string in shared preferences, serialized with
 * the data source's Gson instance. The captured list is handed to each instance built by create,
 * and invoke runs that instance straight away. The body never suspends, so it returns Unit after
 * queuing the write.
 */
package app.content.strapi;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$saveRecommendedIds$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SaveRecommendedIdsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StorageDataSource this$0;
    // Held by reference, so the list as it stands when the body runs is what gets written.
    public final List<String> $ids;

    public SaveRecommendedIdsContinuation(StorageDataSource storageDataSource, List<String> ids, Continuation<? super SaveRecommendedIdsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storageDataSource;
        this.$ids = ids;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveRecommendedIdsContinuation(this.this$0, this.$ids, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The coroutine scope is passed to create only because the signature requires it; the body
        // ignores it.
        return ((SaveRecommendedIdsContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before anything is written.
        ResultKt.throwOnFailure(result);
        StorageDataSource storageDataSource = this.this$0;
        SharedPreferences.Editor editor = storageDataSource.prefs.edit();
        // The previous value under this key is replaced as a whole. For example, saving a list of
        // a, b, c stores ["a","b","c"], and saving an empty list stores [].
        editor.putString("recommended_ids", storageDataSource.gson.toJson(this.$ids));
        // apply does not wait for the disk and gives no success flag.
        editor.apply();
        return Unit.INSTANCE;
    }
}
