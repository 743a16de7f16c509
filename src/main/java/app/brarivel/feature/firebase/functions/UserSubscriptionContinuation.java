/*
 * Re-enters getSubscription on a FirebaseFunctions.User after a suspension; the outcome goes into
 * result before the call.
 */
package app.brarivel.feature.firebase.functions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.firebase.functions.FirebaseFunctions$User", f = "FirebaseFunctions.kt", l = {66}, m = "getSubscription")
public final class UserSubscriptionContinuation extends ContinuationImpl {
    public FirebaseFunctions.User user;
    public Object result;
    public final FirebaseFunctions.User this$0;
    public int label;

    public UserSubscriptionContinuation(FirebaseFunctions.User owner, ContinuationImpl completion) {
        this.this$0 = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The top bit of label is set before re-entering, which flags the call as a resumption
        // instead of a fresh start.
        this.label |= 0x80000000;
        return this.this$0.getSubscription(this);
    }
}
