/*
 * Keeps the suspended state of CurrentStreakCalculator.calculateStreakCount so that call can pause
 * and later resume through invokeSuspend with this same frame.
 */
package app.streak;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.streak.GetStreakCount", f = "GetStreakCount.kt", l = {15}, m = "invoke")
public final class GetStreakCountContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final CurrentStreakCalculator outer;

  public GetStreakCountContinuation(CurrentStreakCalculator outer, ContinuationImpl completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit flags the frame as resumed, while the lower bits keep the step to
    // continue from.
    this.label |= Integer.MIN_VALUE;
    return this.outer.calculateStreakCount(this);
  }
}
