/*
 * Records where a suspended getNextStep call on OnboardingStateMachine stopped, as a Kotlin
 * coroutine continuation. invokeSuspend saves the resume outcome and passes this object back into
 * getNextStep so the call can carry on.
 */
package app.onboarding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "app.brarivel.ui.onboarding.OnboardingStateMachine",
    f = "OnboardingStateMachine.kt",
    l = {26, 32, 69, 82, 101, 114, 127, 140, 153, 166, 179, 192},
    m = "getNextStep"
)
public final class GetNextStepContinuation extends ContinuationImpl {
  // Outcome handed in when the coroutine resumes, stored before getNextStep is re-entered.
  public Object result;

  // Suspension point reached so far.
  public int label;

  public final OnboardingStateMachine this$0;

  public GetNextStepContinuation(
      OnboardingStateMachine paramOnboardingStateMachine,
      ContinuationImpl paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramOnboardingStateMachine;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // Sign bit tells the suspend function it is being resumed rather than called fresh
    this.label |= Integer.MIN_VALUE;
    return this.this$0.getNextStep(null, this);
  }
}
