/*
 * Hides a view by setting the shared visible state to false, then runs the confirm callback.
 */
package app.calendar.listened;

import compose.runtime.z1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndInvokeCallback implements Function0 {

  public final CalendarCallbacks onConfirm;

  public final z1_2 visibleState;

  public ResetAndInvokeCallback(CalendarCallbacks onConfirm, z1_2 visibleState) {
    this.onConfirm = onConfirm;
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke() {
    // The state is cleared first, so it is already false even if onConfirm throws or reads it.
    visibleState.setValue(false);
    onConfirm.invoke();
    return Unit.a;
  }
}
