/*
 * Saves streak information into the storage's SharedPreferences as a suspend lambda with no
 * suspension points. invoke makes a copy bound to the given continuation and runs invokeSuspend
 * right away. That writes the streak count and last listened date through one editor and returns
 * Unit.
 */
package app.data.source;

import android.content.SharedPreferences;

import app.common.AppExtensionsKt;
import app.streak.StreakInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$saveStreakInfo$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SaveStreakInfoAction extends SuspendLambda implements q10.n_2 {
    public final StreakInfo streakInfo;
    public final StorageDataSource storage;

    public SaveStreakInfoAction(StorageDataSource storage, StreakInfo streakInfo, Continuation<? super SaveStreakInfoAction> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.streakInfo = streakInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy shares the same storage and streakInfo, and only the continuation differs.
        return (Continuation<Unit>) (Continuation) new SaveStreakInfoAction(this.storage, this.streakInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveStreakInfoAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure, this rethrows it before any key is written.
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        StreakInfo streakInfo = this.streakInfo;
        edit.putInt("streak_count", streakInfo.streakCount);
        // The instant stored under streak_last_date comes from converting lastListenedDate through
        // the helper chain, and putInstant then writes it into the editor.
        AppExtensionsKt.putInstant(edit, "streak_last_date", b20.h_2.i(streakInfo.lastListenedDate, z40.n_2.a_2.a()).a);
        // Both keys sit in one editor, so a single apply publishes the count and the date
        // together, and readers never see only one of them updated.
        edit.apply();
        return Unit.INSTANCE;
    }
}
