/*
 * Clears the stored streak by removing the streak_count and streak_last_date keys from the data
 * source's SharedPreferences in one editor batch. invoke makes a fresh copy through create and
 * runs invokeSuspend straight away. The body never suspends, so the call finishes in one pass and
 * yields Unit.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$clearStreakInfo$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class ClearStreakInfoLambda extends SuspendLambda implements Function2 {
    public final StorageDataSource storage;

    public ClearStreakInfoLambda(StorageDataSource storageDataSource, Continuation continuation) {
        super(2, continuation);
        this.storage = storageDataSource;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearStreakInfoLambda(this.storage, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStreakInfoLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in is rethrown here, before any key is touched.
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        edit.remove("streak_count");
        edit.remove("streak_last_date");
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure. Afterwards GetStreakInfoLambda reads a count of -1 and
        // returns null.
        edit.apply();
        return Unit.INSTANCE;
    }
}
