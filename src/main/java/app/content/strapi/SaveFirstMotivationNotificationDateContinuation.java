/*
 * Records the date of the first motivation notification in shared preferences as text, inside a
 * suspendable block. create copies the captured date into a fresh instance, and invoke runs that
 * instance at once. The body never suspends, so the write is queued and Unit is returned in one
 * step.
 */
package app.content.strapi;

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
public final class SaveFirstMotivationNotificationDateContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StorageDataSource this$0;
    // The date must not be null: toString is called on it in the body, so a null throws
    // NullPointerException when the block runs, not when it is built.
    public final LocalDate $date;

    public SaveFirstMotivationNotificationDateContinuation(StorageDataSource storageDataSource, LocalDate localDate, Continuation<? super SaveFirstMotivationNotificationDateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storageDataSource;
        this.$date = localDate;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The same date instance is shared with the copy. LocalDate is immutable, so this cannot
        // change what gets stored.
        return (Continuation<Unit>) (Continuation) new SaveFirstMotivationNotificationDateContinuation(this.this$0, this.$date, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveFirstMotivationNotificationDateContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here, and nothing is written.
        ResultKt.throwOnFailure(result);
        SharedPreferences.Editor editor = this.this$0.prefs.edit();
        // Stored as the ISO form from LocalDate.toString, year, month and day joined by hyphens,
        // so it can be parsed back with LocalDate.parse. Any earlier value under this key is
        // overwritten.
        editor.putString("first_motivation_notification_date", this.$date.toString());
        // apply queues the disk write and returns without waiting or reporting failure.
        editor.apply();
        return Unit.INSTANCE;
    }
}
