/*
 * Re-enters getSubscriptionToken on a FirebaseFunctions.User after a suspension by storing the
 * outcome and calling the method again with this continuation.
 */
package app.brarivel.feature.firebase.functions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.firebase.functions.FirebaseFunctions$User", f = "FirebaseFunctions.kt", l = {83}, m = "getSubscriptionToken")
public final class UserSubscriptionTokenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FirebaseFunctions.User this$0;

    public UserSubscriptionTokenContinuation(FirebaseFunctions.User user, ContinuationImpl completion) {
        this.this$0 = user;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // OR-ing 0x80000000 into label leaves the low bits that track progress unchanged and only
        // adds the resumption flag.
        this.label |= 0x80000000;
        return this.this$0.getSubscriptionToken(this);
    }
}
