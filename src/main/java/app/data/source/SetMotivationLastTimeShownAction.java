/*
 * Stores when the motivation screen was last shown, as a suspend lambda with no suspension points.
 * invoke makes a copy bound to the given continuation and runs invokeSuspend straight away; that
 * writes the Instant through the putInstant helper and returns Unit.
 */
package app.data.source;

import android.content.SharedPreferences;

import app.common.AppExtensionsKt;
import java.time.Instant;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$setMotivationLastTimeShown$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SetMotivationLastTimeShownAction extends SuspendLambda implements q10.n_2 {
    public final Instant time;
    public final StorageDataSource storage;

    public SetMotivationLastTimeShownAction(StorageDataSource storage, Instant time, Continuation<? super SetMotivationLastTimeShownAction> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.time = time;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same storage and Instant, and only the continuation differs.
        return (Continuation<Unit>) (Continuation) new SetMotivationLastTimeShownAction(this.storage, this.time, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used by the write.
        return ((SetMotivationLastTimeShownAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure, this rethrows it before the editor is touched.
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        // putInstant decides how the Instant is encoded under the key, so code reading it back
        // must use the matching helper.
        AppExtensionsKt.putInstant(edit, "motivation_last_time_shown_time", this.time);
        // commit writes synchronously on the calling thread, so the time is persisted before Unit
        // is returned.
        edit.commit();
        return Unit.INSTANCE;
    }
}
