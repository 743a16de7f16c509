/*
 * Holds the saved state of a paused SubscriptionSyncState.awaitFetched call. On resume it stores
 * the incoming value in result, sets label's sign bit and calls awaitFetched again with itself.
 */
package app.subscription.update;

@i10.d_2(c = "app.brarivel.feature.subscription.SubscriptionSyncState", f = "SubscriptionSyncState.kt", l = 43, m = "awaitFetched")
public final class AwaitFetchedContinuation extends i10.c_2 {
  public Object result;
  public int label;
  public final SubscriptionSyncState syncState;

  public AwaitFetchedContinuation(SubscriptionSyncState subscriptionSyncState, i10.c_2 continuation2) {
    super(continuation2);
    this.syncState = subscriptionSyncState;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the top bit tells awaitFetched that it receives a resuming frame rather than a fresh
    // caller continuation.
    this.label |= Integer.MIN_VALUE;
    return this.syncState.awaitFetched(0L, this);
  }
}
