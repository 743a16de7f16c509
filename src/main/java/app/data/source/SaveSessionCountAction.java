/*
 * Saves a session count into the storage's SharedPreferences as a suspend lambda with no
 * suspension points. invoke makes a copy bound to the given continuation and runs invokeSuspend
 * straight away; that stores count under SESSION_COUNT and returns Unit.
 */
package app.data.source;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$saveSessionCount$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SaveSessionCountAction extends SuspendLambda implements q10.n_2 {
    public final long count;
    public final StorageDataSource storage;

    public SaveSessionCountAction(StorageDataSource storage, long count, Continuation<? super SaveSessionCountAction> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.count = count;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same storage and count, and only the continuation changes. Each run
        // therefore writes the value captured at construction.
        return (Continuation<Unit>) (Continuation) new SaveSessionCountAction(this.storage, this.count, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the write itself does not use it.
        return ((SaveSessionCountAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure, this rethrows it and nothing is written.
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        edit.putLong("SESSION_COUNT", this.count);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so readers see the new count immediately.
        edit.apply();
        return Unit.INSTANCE;
    }
}
