/*
 * Holds the saved state of a paused UpdateSubscriptionsData.runLoggedStep call. stepName survives
 * the pause, and invokeSuspend stores the resumed value, flags label's sign bit and calls
 * runLoggedStep with outerUpdater and itself.
 */
package app.subscription.update;

@i10.d_2(c = "app.brarivel.feature.subscription.UpdateSubscriptionsData", f = "UpdateSubscriptionsData.kt", l = 163, m = "runStep")
public final class RunStepContinuation extends i10.c_2 {
  public String stepName;
  public Object result;
  public int label;
  public final UpdateSubscriptionsData outerUpdater;

  public RunStepContinuation(UpdateSubscriptionsData updateSubscriptionsData, i10.c_2 continuation2) {
    super(continuation2);
    this.outerUpdater = updateSubscriptionsData;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return UpdateSubscriptionsData.runLoggedStep(this.outerUpdater, null, null, this);
  }
}
