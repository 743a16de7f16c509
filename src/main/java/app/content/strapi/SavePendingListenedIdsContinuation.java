/*
 * Persists the list of pending listened ids as one JSON string in shared preferences, using the
 * data source's Gson instance. The list reference is captured once and copied into each instance
 * made by create. invoke runs the copy immediately, and the body finishes in one call, returning
 * Unit.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$savePendingListenedIds$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SavePendingListenedIdsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StorageDataSource this$0;
    // The list is serialized only when the body runs, so its content at that moment is what is
    // stored.
    public final List<String> $ids;

    public SavePendingListenedIdsContinuation(StorageDataSource storageDataSource, List<String> ids, Continuation<? super SavePendingListenedIdsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storageDataSource;
        this.$ids = ids;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies share the same list object; nothing is cloned.
        return (Continuation<Unit>) (Continuation) new SavePendingListenedIdsContinuation(this.this$0, this.$ids, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SavePendingListenedIdsContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure, it is thrown here and the stored ids stay as they
        // were.
        ResultKt.throwOnFailure(result);
        StorageDataSource storageDataSource = this.this$0;
        SharedPreferences.Editor editor = storageDataSource.prefs.edit();
        // Replaces the whole stored value, with no merge with earlier pending ids. An empty list
        // becomes [], and a one-element list of x becomes ["x"].
        editor.putString("pending_listened_ids", storageDataSource.gson.toJson(this.$ids));
        // apply makes the new value visible in memory immediately and writes to disk later.
        editor.apply();
        return Unit.INSTANCE;
    }
}
