/*
 * Stores the recommended ids under recommended_ids in the data source's SharedPreferences, as the
 * string that storage.gson.i returns for the list. A fresh copy is made for each invoke through
 * create and run once without suspending. The stored string is replaced on every save, never
 * merged.
 */
package app.data.source;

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
public final class SaveRecommendedIdsLambda extends SuspendLambda implements Function2 {
    public final StorageDataSource storage;
    // The list reference is kept as given, not copied, so any change made to it before
    // invokeSuspend runs is what gets stored.
    public final List<String> ids;

    public SaveRecommendedIdsLambda(StorageDataSource storageDataSource, List<String> list, Continuation continuation) {
        super(2, continuation);
        this.storage = storageDataSource;
        this.ids = list;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveRecommendedIdsLambda(this.storage, this.ids, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRecommendedIdsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        edit.putString("recommended_ids", this.storage.gson.i(this.ids));
        // apply updates the in-memory value immediately and writes to disk later, without
        // reporting failure.
        edit.apply();
        return Unit.INSTANCE;
    }
}
