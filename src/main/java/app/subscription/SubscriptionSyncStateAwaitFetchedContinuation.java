/*
 * Carries the suspended state of SubscriptionSyncState.awaitFetched between suspension and
 * resumption: the resume result and the label recording the stopping point.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.subscription.SubscriptionSyncState", f = "SubscriptionSyncState.kt", l = 75, m = "awaitFetched")
public final class SubscriptionSyncStateAwaitFetchedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionSyncState syncState;

    public SubscriptionSyncStateAwaitFetchedContinuation(SubscriptionSyncState subscriptionSyncState, ContinuationImpl completion) {
        super(completion);
        this.syncState = subscriptionSyncState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs the sign bit into label without touching its low bits, then passes this object back
        // into awaitFetched to continue from the saved point.
        this.label |= Integer.MIN_VALUE;
        return this.syncState.awaitFetched(0L, this);
    }
}
