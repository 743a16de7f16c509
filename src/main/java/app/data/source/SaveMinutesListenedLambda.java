/*
 * Records the minutes-listened figure as a long under MINUTES_LISTENED in the data source's
 * SharedPreferences. invoke makes a fresh copy through create that carries the storage and
 * minutes, then runs invokeSuspend once. Nothing suspends and Unit is returned.
 */
package app.data.source;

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
public final class SaveMinutesListenedLambda extends SuspendLambda implements Function2 {
    public final StorageDataSource storage;
    public final long minutes;

    public SaveMinutesListenedLambda(StorageDataSource storageDataSource, long j, Continuation continuation) {
        super(2, continuation);
        this.storage = storageDataSource;
        this.minutes = j;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveMinutesListenedLambda(this.storage, this.minutes, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SaveMinutesListenedLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        // The value replaces the stored one rather than adding to it: saving 5 after 20 leaves 5.
        // The key is upper case, unlike the other preference keys here, and must be read back
        // exactly as written.
        edit.putLong("MINUTES_LISTENED", this.minutes);
        // apply writes to disk in the background and reports no failure.
        edit.apply();
        return Unit.INSTANCE;
    }
}
