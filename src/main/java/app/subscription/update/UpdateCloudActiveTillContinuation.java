/*
 * Holds the saved state of a paused UpdateSubscriptionsData.updateActiveTill call. updater carries
 * a value across the pause, and invokeSuspend stores the resumed value, sets label's sign bit and
 * calls updateActiveTill with outerUpdater and itself.
 */
package app.subscription.update;

@i10.d_2(c = "app.brarivel.feature.subscription.UpdateSubscriptionsData", f = "UpdateSubscriptionsData.kt", l = 127, m = "updateCloudSubscriptionActiveTill")
public final class UpdateCloudActiveTillContinuation extends i10.c_2 {
  public UpdateSubscriptionsData updater;
  public Object result;
  public int label;
  public final UpdateSubscriptionsData outerUpdater;

  public UpdateCloudActiveTillContinuation(UpdateSubscriptionsData updateSubscriptionsData, i10.c_2 continuation2) {
    super(continuation2);
    this.outerUpdater = updateSubscriptionsData;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return UpdateSubscriptionsData.updateActiveTill(this.outerUpdater, this);
  }
}
