/*
 * Reads the saved streak from the data source's SharedPreferences and turns it into a StreakInfo,
 * or null when no complete streak is stored. The count comes from streak_count and the last date
 * from streak_last_date through getInstantPref, and both must be present.
 */
package app.data.source;

import app.common.AppExtensionsKt;
import app.streak.StreakInfo;

import java.time.Instant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$getStreakInfo$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class GetStreakInfoLambda extends SuspendLambda implements Function2 {
    public final StorageDataSource storage;

    public GetStreakInfoLambda(StorageDataSource storageDataSource, Continuation continuation) {
        super(2, continuation);
        this.storage = storageDataSource;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new GetStreakInfoLambda(this.storage, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((GetStreakInfoLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.storage.prefs.getInt("streak_count", -1);
        Instant instantPref = AppExtensionsKt.getInstantPref(this.storage.prefs, "streak_last_date");
        // -1 is the default for a missing count, so a count without a date, or a date without a
        // count, gives null. A stored count of 0 with a date still gives a StreakInfo.
        if (i == -1 || instantPref == null) {
            return null;
        }
        // The count passes through unchanged. The second argument is b20.h_2.j's result for a
        // z40.i_2 built from the stored instant, together with z40.n_2.a_2.a().
        return new StreakInfo(i, b20.h_2.j(new z40.i_2(instantPref), z40.n_2.a_2.a()));
    }
}
