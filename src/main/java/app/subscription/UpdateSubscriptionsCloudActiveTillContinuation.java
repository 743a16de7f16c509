/*
 * The suspension frame for UpdateSubscriptionsData.updateCloudSubscriptionActiveTill, holding the
 * owner reference, the resume result and the label between suspension and resumption.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.subscription.UpdateSubscriptionsData", f = "UpdateSubscriptionsData.kt", l = 133, m = "updateCloudSubscriptionActiveTill")
public final class UpdateSubscriptionsCloudActiveTillContinuation extends ContinuationImpl {
    public UpdateSubscriptionsData owner;
    public Object result;
    public int label;
    public final UpdateSubscriptionsData updater;

    public UpdateSubscriptionsCloudActiveTillContinuation(UpdateSubscriptionsData updateSubscriptionsData, ContinuationImpl completion) {
        super(completion);
        this.updater = updateSubscriptionsData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label with its low bits kept. The static
        // updateCloudSubscriptionActiveTill is then re-entered with the updater and this frame.
        this.label |= Integer.MIN_VALUE;
        return UpdateSubscriptionsData.updateCloudSubscriptionActiveTill(this.updater, this);
    }
}
