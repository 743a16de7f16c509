/*
 * Holds the saved state of a paused UpdateSubscriptionsData.updateWithTimeout call. On resume,
 * invokeSuspend puts the value in result, sets label's top bit so the method treats this as a
 * resume, and calls it again with outerUpdater.
 */
package app.subscription.update;

@i10.d_2(c = "app.brarivel.feature.subscription.UpdateSubscriptionsData", f = "UpdateSubscriptionsData.kt", l = 146, m = "updateSubscriptionsStatus")
public final class UpdateStatusContinuation extends i10.c_2 {
  public Object result;
  public int label;
  public final UpdateSubscriptionsData outerUpdater;

  public UpdateStatusContinuation(UpdateSubscriptionsData updateSubscriptionsData, i10.c_2 continuation2) {
    super(continuation2);
    this.outerUpdater = updateSubscriptionsData;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return UpdateSubscriptionsData.updateWithTimeout(this.outerUpdater, this);
  }
}
