package app.calendar.listened;

import compose.runtime.z1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * In mode 0 resets a boolean flag to false; in any other mode maps the stored offset.
 */
public final class FlagResetOrOffsetFunction implements Function0 {

  public final int mode;

  public final z1_2 flagState;

  public FlagResetOrOffsetFunction(z1_2 flagState, int mode) {
    this.mode = mode;
    this.flagState = flagState;
  }

  @Override
  public final Object invoke() {
    // Any nonzero mode casts the stored value to d2.d_2, so flagState must then hold one, not a
    // Boolean.
    switch (mode) {
      case 0:
        flagState.setValue(false);
        return Unit.a;
      default:
        return a20.c1_2.b(((d2.d_2) flagState.getValue()).a, 0L);
    }
  }
}
