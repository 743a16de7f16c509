/*
 * A coroutine body that, each time it runs, copies the view state's check-in flag into a result
 * state when a condition state is true. create rebuilds it with the same view state and the same
 * two MutableState holders. invoke runs it at once, and invokeSuspend reads and writes the states
 * without suspending.
 */
package calendar;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.ui.calendar.v2.CalendarScreenKt$CalendarScreenContent$1$1", f = "CalendarScreen.kt", l = {}, m = "invokeSuspend")
public final class ResetFlagEffect extends SuspendLambda implements Function2 {
    // $condition is only read here and $result is only written. Both are shared MutableState
    // objects, so anything that reads $result sees the write.
    public final MutableState<Boolean> $condition;
    public final MutableState<Boolean> $result;
    public final CalendarScreenState $viewState;

    public ResetFlagEffect(CalendarScreenState calendarScreenState, MutableState<Boolean> mutableState, MutableState<Boolean> mutableState2, Continuation<? super ResetFlagEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$viewState = calendarScreenState;
        this.$condition = mutableState;
        this.$result = mutableState2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ResetFlagEffect(this.$viewState, this.$condition, this.$result, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When $condition is false, $result keeps its previous value.
        if (this.$condition.getValue().booleanValue()) {
            // The Boolean object goes to setValue unchanged, and no default is put in when it is
            // null.
            Boolean isCheckInBeforeSession = this.$viewState.isCheckInBeforeSession;
            this.$result.setValue(isCheckInBeforeSession);
        }
        return Unit.INSTANCE;
    }
}
