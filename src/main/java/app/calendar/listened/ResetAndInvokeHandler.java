/*
 * Hides a view by setting the shared visible state to false, then runs the dismiss callback.
 */
package app.calendar.listened;

import app.callbacks.h2_2;
import compose.runtime.z1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndInvokeHandler implements Function0 {

  public final h2_2 onDismiss;

  public final z1_2 visibleState;

  public ResetAndInvokeHandler(h2_2 onDismiss, z1_2 visibleState) {
    this.onDismiss = onDismiss;
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke() {
    // The state is cleared first, so it is already false even if onDismiss throws or reads it.
    visibleState.setValue(false);
    onDismiss.invoke();
    return Unit.a;
  }
}
