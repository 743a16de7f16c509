/*
 * Saves the first motivation notification date as text under first_motivation_notification_date in
 * the data source's SharedPreferences. invoke builds a fresh copy through create that carries the
 * storage and date, then runs invokeSuspend once. The body does not suspend and returns Unit.
 */
package app.data.source;

import android.content.SharedPreferences;

import java.time.LocalDate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$saveFirstMotivationNotificationDate$2", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class SaveFirstMotivationNotificationDateLambda extends SuspendLambda implements Function2 {
    public final StorageDataSource storage;
    // Must be non-null, since invokeSuspend calls toString on it.
    public final LocalDate date;

    public SaveFirstMotivationNotificationDateLambda(StorageDataSource storageDataSource, LocalDate localDate, Continuation continuation) {
        super(2, continuation);
        this.storage = storageDataSource;
        this.date = localDate;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFirstMotivationNotificationDateLambda(this.storage, this.date, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFirstMotivationNotificationDateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.storage.prefs.edit();
        // LocalDate.toString gives ISO-8601 uuuu-MM-dd text, which LocalDate.parse reads back. A
        // later save replaces the earlier one.
        edit.putString("first_motivation_notification_date", this.date.toString());
        // apply updates memory at once and writes to disk in the background, with no failure
        // reported.
        edit.apply();
        return Unit.INSTANCE;
    }
}
