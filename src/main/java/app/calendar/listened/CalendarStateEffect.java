/*
 * Runs one coroutine step for the calendar screen. When the trigger state holds true, the step
 * copies the view model's isCheckInBeforeSession value into the target state; otherwise it changes
 * nothing. create clones the step with the same three captured references. invoke builds such a
 * clone for the given scope and continuation and runs it at once with Unit.
 */
package app.calendar.listened;

import c10.q_2;
import compose.runtime.z1_2;
import i10.d_2;
import i10.h_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import o40.g0_2;
import q10.n_2;

@d_2(c = "app.brarivel.ui.calendar.v2.CalendarScreenKt$CalendarScreenContent$1$1", f = "CalendarScreen.kt", l = {}, m = "invokeSuspend")
public final class CalendarStateEffect extends h_2 implements n_2 {
  public final CalendarScreenState viewModel;

  public final z1_2<Boolean> triggerState;

  public final z1_2<Boolean> targetState;

  public CalendarStateEffect(CalendarScreenState viewModel, z1_2<Boolean> triggerState, z1_2<Boolean> targetState, Continuation<? super CalendarStateEffect> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
    this.triggerState = triggerState;
    this.targetState = targetState;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new CalendarStateEffect(this.viewModel, this.triggerState, this.targetState, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((CalendarStateEffect) (Object) this.create((g0_2) p1, (Continuation) p2)).invokeSuspend(Unit.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    q_2.b(result);
    // The trigger is read when the step runs, not when it is created, so a value set after launch
    // still decides.
    if (((Boolean) triggerState.getValue()).booleanValue()) {
      // A null value passes the cast and is stored in the target state as null.
      Boolean isCheckInBeforeSession = (Boolean) viewModel.isCheckInBeforeSession;
      targetState.setValue(isCheckInBeforeSession);
    }
    return Unit.a;
  }
}
