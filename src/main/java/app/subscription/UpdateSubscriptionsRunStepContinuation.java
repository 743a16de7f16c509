/*
 * The suspension frame for UpdateSubscriptionsData.runStep, saving stepName plus the resume result
 * and label so the step can continue after it suspends.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.subscription.UpdateSubscriptionsData", f = "UpdateSubscriptionsData.kt", l = 172, m = "runStep")
public final class UpdateSubscriptionsRunStepContinuation<T> extends ContinuationImpl {
    public String stepName;
    public Object result;
    public int label;
    public final UpdateSubscriptionsData updater;

    public UpdateSubscriptionsRunStepContinuation(UpdateSubscriptionsData updateSubscriptionsData, ContinuationImpl completion) {
        super(completion);
        this.updater = updateSubscriptionsData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame with the sign bit, keeping the low bits of label, then re-enters runStep
        // through its static form with this frame.
        this.label |= Integer.MIN_VALUE;
        return UpdateSubscriptionsData.runStep(this.updater, null, null, this);
    }
}
