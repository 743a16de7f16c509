/*
 * Re-enters the process method of a FirebaseFunctions.BusinessSubscription after it suspends.
 * invokeSuspend stores the outcome in result and calls process again, passing this object as its
 * only argument.
 */
package app.brarivel.feature.firebase.functions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.firebase.functions.FirebaseFunctions$BusinessSubscription", f = "FirebaseFunctions.kt", l = {204}, m = "process")
public final class BusinessSubscriptionProcessContinuation extends ContinuationImpl {
    public FirebaseFunctions functions;
    public Object result;
    public final FirebaseFunctions.BusinessSubscription this$0;
    public int label;

    public BusinessSubscriptionProcessContinuation(FirebaseFunctions.BusinessSubscription businessSubscription, ContinuationImpl completion) {
        this.this$0 = businessSubscription;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the top bit of label marks the call as a resumption rather than a fresh call
        // made with a caller's continuation.
        this.label |= 0x80000000;
        return this.this$0.process(this);
    }
}
