/*
 * The suspension frame for UpdateSubscriptionsData.startRun. owner, tag, flowState and force keep
 * that call's locals across a suspension, next to the resume result and label.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.subscription.UpdateSubscriptionsData", f = "UpdateSubscriptionsData.kt", l = 195, m = "startRun")
public final class UpdateSubscriptionsStartRunContinuation extends ContinuationImpl {
    public UpdateSubscriptionsData owner;
    public String tag;
    public x50.c_2 flowState;
    public boolean force;
    public Object result;
    public int label;
    public final UpdateSubscriptionsData updater;

    public UpdateSubscriptionsStartRunContinuation(UpdateSubscriptionsData updateSubscriptionsData, ContinuationImpl completion) {
        super(completion);
        this.updater = updateSubscriptionsData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds the sign bit to label while keeping its low bits, then calls startRun again with
        // this frame so it resumes where it stopped.
        this.label |= Integer.MIN_VALUE;
        return this.updater.startRun(null, false, this);
    }
}
