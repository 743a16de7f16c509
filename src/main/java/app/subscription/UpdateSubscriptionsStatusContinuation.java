/*
 * The suspension frame for UpdateSubscriptionsData.updateSubscriptionsStatus, keeping only the
 * resume result and the label across its suspension.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.subscription.UpdateSubscriptionsData", f = "UpdateSubscriptionsData.kt", l = 155, m = "updateSubscriptionsStatus")
public final class UpdateSubscriptionsStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpdateSubscriptionsData updater;

    public UpdateSubscriptionsStatusContinuation(UpdateSubscriptionsData updateSubscriptionsData, ContinuationImpl completion) {
        super(completion);
        this.updater = updateSubscriptionsData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits of label as they were; this frame then goes
        // back into updateSubscriptionsStatus so the call continues.
        this.label |= Integer.MIN_VALUE;
        return UpdateSubscriptionsData.updateSubscriptionsStatus(this.updater, this);
    }
}
