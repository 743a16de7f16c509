/*
 * Coroutine body that links the calendar view model to the mood sheet. When run, it registers a
 * MoodSheetListener on the activity's fragment manager under the key "mood_sheet_closed", so a
 * result posted with that key reaches the view model. It completes without ever suspending.
 */
package calendar;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.ui.calendar.v2.CalendarScreenKt$CalendarScreen$1", f = "CalendarScreen.kt", l = {}, m = "invokeSuspend")
public final class CalendarScreenEffect extends SuspendLambda implements Function2 {
    public final FragmentActivity activity;

    public final CalendarViewModel viewModel;

    public CalendarScreenEffect(FragmentActivity activity, CalendarViewModel calendarViewModel, Continuation continuation1) {
        super(2, continuation1);
        this.activity = activity;
        this.viewModel = calendarViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance for each launch, so the captured activity and view model are
        // carried into the new continuation.
        return new CalendarScreenEffect(this.activity, this.viewModel, completion);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation0) {
        return ((CalendarScreenEffect)this.create(((CoroutineScope)value), ((Continuation)continuation0))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any listener is registered.
        ResultKt.throwOnFailure($result);
        // The activity is passed as the lifecycle owner, which ties the listener to its lifecycle.
        // Registering again under the same key replaces the earlier listener.
        this.activity.getSupportFragmentManager().setFragmentResultListener("mood_sheet_closed", this.activity, new MoodSheetListener(this.viewModel));
        return Unit.INSTANCE;
    }
}
