/*
 * Reads the stored streak as a StreakInfo from shared preferences, inside a suspendable block run
 * in a coroutine scope. It returns null unless both the count and the last streak date are
 * present. invoke runs a fresh instance from create, and the body answers in one step without
 * suspending.
 */
package app.content.strapi;

import android.content.SharedPreferences;

import app.util.ext.TimeUtils;

import java.time.Instant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import streak.StreakInfo;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$getStreakInfo$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class GetStreakInfoContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super StreakInfo>, Object> {
    public final StorageDataSource this$0;

    public GetStreakInfoContinuation(StorageDataSource storageDataSource, Continuation<? super GetStreakInfoContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storageDataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Nothing beyond the data source is captured, so every copy reads the current preferences
        // at the moment it runs.
        return (Continuation<Unit>) (Continuation) new GetStreakInfoContinuation(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super StreakInfo> continuation) {
        return ((GetStreakInfoContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the preferences are read.
        ResultKt.throwOnFailure(obj);
        SharedPreferences sharedPreferences = this.this$0.prefs;
        // -1 serves as the missing marker, so a stored count of -1 cannot be told apart from no
        // count and also yields null.
        int i = sharedPreferences.getInt("streak_count", -1);
        Instant instant = TimeUtils.getInstant(sharedPreferences, "streak_last_date");
        // For example, a count of 5 with no stored date returns null, and so does a date with no
        // count. Both must be present for a result.
        if (i == -1 || instant == null) {
            return null;
        }
        // The count is passed unchanged, and the second argument is built from the stored instant
        // through helper calls.
        return new StreakInfo(i, b5.n_2.e(new z50.j(instant), z50.o_2.a_2.a()));
    }
}
