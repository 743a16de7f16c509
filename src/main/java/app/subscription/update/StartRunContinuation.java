/*
 * Holds the saved state of a paused runUpdateWithLock call. force, progress, runId and updater
 * carry that call's values across the pause; on resume, result takes the value and label is
 * flagged before runUpdateWithLock is called again with this object.
 */
package app.subscription.update;

@i10.d_2(c = "app.brarivel.feature.subscription.UpdateSubscriptionsData", f = "UpdateSubscriptionsData.kt", l = 186, m = "startRun")
public final class StartRunContinuation extends i10.c_2 {
  public boolean force;
  public x40.c_2 progress;
  public String runId;
  public UpdateSubscriptionsData updater;
  public Object result;
  public int label;
  public final UpdateSubscriptionsData outerUpdater;

  public StartRunContinuation(UpdateSubscriptionsData updateSubscriptionsData, i10.c_2 continuation2) {
    super(continuation2);
    this.outerUpdater = updateSubscriptionsData;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.outerUpdater.runUpdateWithLock(null, false, this);
  }
}
