/*
 * Carries IncrementStreakCount.incrementStreak across its pauses. currentStep and currentState
 * hold that call's live values between pauses. invokeSuspend stores each resume value, flags label
 * and re-enters incrementStreak with this frame.
 */
package app.streak;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.streak.IncrementStreakCount", f = "IncrementStreakCount.kt", l = {19, 21, 22, 49, 50}, m = "invoke")
public final class IncrementStreakCountContinuation extends ContinuationImpl {
  public Object result;

  public IncrementStreakCount currentStep;

  public StreakState currentState;

  public int label;

  public final IncrementStreakCount outer;

  public IncrementStreakCountContinuation(IncrementStreakCount outer, ContinuationImpl completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption; the lower bits keep which pause to continue from.
    this.label |= Integer.MIN_VALUE;
    return this.outer.incrementStreak(this);
  }
}
