/*
 * Records the progress of a suspended shouldSkipPaywall call on OnboardingStateMachine, as a
 * Kotlin coroutine continuation. L$0 and L$1 keep values across the suspension. invokeSuspend
 * saves the resume outcome and calls shouldSkipPaywall again with this object.
 */
package app.onboarding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "app.brarivel.ui.onboarding.OnboardingStateMachine",
    f = "OnboardingStateMachine.kt",
    l = {202, 206},
    m = "shouldSkipPaywall"
)
public final class ShouldSkipPaywallContinuation extends ContinuationImpl {
  public Object L$0;

  // A String value held between suspension points; this class only stores it.
  public String L$1;

  public Object result;

  // Suspension point reached so far.
  public int label;

  public final OnboardingStateMachine this$0;

  public ShouldSkipPaywallContinuation(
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
    return this.this$0.shouldSkipPaywall(null, this);
  }
}
