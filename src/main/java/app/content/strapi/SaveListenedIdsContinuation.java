/*
 * Persists the list of listened ids as one JSON string in shared preferences, through the data
 * source's Gson instance. create copies the captured list reference into each new instance, and
 * invoke runs it at once. The body has no suspension point, so a single call serializes, queues
 * the write and returns Unit.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$saveListenedIds$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SaveListenedIdsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StorageDataSource this$0;
    // The list is read only when the body runs, so changes made to it after construction but
    // before execution are what get saved.
    public final List<String> $ids;

    public SaveListenedIdsContinuation(StorageDataSource storageDataSource, List<String> ids, Continuation<? super SaveListenedIdsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storageDataSource;
        this.$ids = ids;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveListenedIdsContinuation(this.this$0, this.$ids, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveListenedIdsContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before serialization starts.
        ResultKt.throwOnFailure(result);
        StorageDataSource storageDataSource = this.this$0;
        SharedPreferences.Editor editor = storageDataSource.prefs.edit();
        // The whole list replaces the previous value rather than being merged with it. An empty
        // list is stored as [], and a list of a and b as ["a","b"]. A null list becomes the text
        // null, because Gson serializes null that way.
        editor.putString("listened_ids", storageDataSource.gson.toJson(this.$ids));
        // apply returns before the disk write completes.
        editor.apply();
        return Unit.INSTANCE;
    }
}
