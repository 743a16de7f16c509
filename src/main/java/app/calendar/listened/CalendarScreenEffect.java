/*
 * Coroutine body that does its work in one step when run. It passes the key "mood_sheet_closed",
 * the activity and a MoodSheetResultListener holding the calendar view model to the e0 call on the
 * activity's support fragment manager. It then completes with Unit without suspending.
 */
package app.calendar.listened;

import androidx.fragment.app.FragmentActivity;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import dispatch.MoodSheetResultListener;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import results.ResultKt;

import scopes.CoroutineScope;

@DebugMetadata(c = "app.brarivel.ui.calendar.v2.CalendarScreenKt$CalendarScreen$1", f = "CalendarScreen.kt", l = {}, m = "invokeSuspend")
public final class CalendarScreenEffect extends SuspendLambda implements Function2 {

    public final FragmentActivity fragmentActivity;
    public final CalendarViewModel state;

    // The arity 2 given to the super constructor matches invoke, which takes a scope and a
    // continuation.
    public CalendarScreenEffect(FragmentActivity fragmentActivity, CalendarViewModel state, Continuation<? super CalendarScreenEffect> continuation) {
        super(2, (Continuation) continuation);
        this.fragmentActivity = fragmentActivity;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a fresh instance carrying the same activity and view model. The scope
        // passed as value is not kept.
        return (Continuation<Unit>) (Continuation) new CalendarScreenEffect(this.fragmentActivity, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        // A new instance is made through create, and its body runs at once with Unit as the
        // starting result.
        return ((CalendarScreenEffect) (Object) create((CoroutineScope) scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any work runs. The suspended marker read
        // above is never returned.
        ResultKt.throwOnFailure(result);
        final FragmentActivity activity = this.fragmentActivity;
        activity.getSupportFragmentManager().e0("mood_sheet_closed", activity, new MoodSheetResultListener(state));
        return Unit.INSTANCE;
    }
}
