/*
 * Stores the pending listened ids under pending_listened_ids in the data source's
 * SharedPreferences, as the string that storage.gson.i returns for the list. invoke builds a fresh
 * copy via create with the same storage and list, then runs invokeSuspend once without suspending.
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

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$savePendingListenedIds$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SavePendingListenedIdsLambda extends SuspendLambda implements Function2 {
    public final StorageDataSource storage;
    public final List<String> ids;

    public SavePendingListenedIdsLambda(StorageDataSource storageDataSource, List<String> list, Continuation continuation) {
        super(2, continuation);
        this.storage = storageDataSource;
        this.ids = list;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePendingListenedIdsLambda(this.storage, this.ids, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SavePendingListenedIdsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        // This key is separate from listened_ids, so saving pending ids leaves the listened list
        // untouched. Each save replaces the whole stored pending list.
        edit.putString("pending_listened_ids", this.storage.gson.i(this.ids));
        // apply publishes the change in memory at once; the disk write runs in the background and
        // its failure is not reported.
        edit.apply();
        return Unit.INSTANCE;
    }
}
