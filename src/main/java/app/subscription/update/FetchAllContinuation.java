/*
 * Holds the saved state of a paused UpdateSubscriptionsData.publishUid call. currentKey and
 * updater keep values across the pause, result receives the resumed value, and invokeSuspend flags
 * label before calling publishUid with outerUpdater and itself.
 */
package app.subscription.update;

@i10.d_2(c = "app.brarivel.feature.subscription.UpdateSubscriptionsData", f = "UpdateSubscriptionsData.kt", l = 115, m = "fetchAll")
public final class FetchAllContinuation extends i10.c_2 {
  public String currentKey;
  public UpdateSubscriptionsData updater;
  public Object result;
  public int label;
  public final UpdateSubscriptionsData outerUpdater;

  public FetchAllContinuation(UpdateSubscriptionsData updateSubscriptionsData, i10.c_2 continuation2) {
    super(continuation2);
    this.outerUpdater = updateSubscriptionsData;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return UpdateSubscriptionsData.publishUid(this.outerUpdater, null, this);
  }
}
