/*
 * The frame for UpdateSubscriptionsData.invoke while it is suspended. It keeps the owner, tag and
 * flowState locals alive across suspension points, along with the resume result and label.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.subscription.UpdateSubscriptionsData", f = "UpdateSubscriptionsData.kt", l = {195, 68, 69, 69, 206, 89}, m = "invoke")
public final class UpdateSubscriptionsInvokeContinuation extends ContinuationImpl {
    public UpdateSubscriptionsData owner;
    public String tag;
    public x50.c_2 flowState;
    public Object result;
    public int label;
    public final UpdateSubscriptionsData updater;

    public UpdateSubscriptionsInvokeContinuation(UpdateSubscriptionsData updateSubscriptionsData, ContinuationImpl completion) {
        super(completion);
        this.updater = updateSubscriptionsData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added to label; the low bits still identify the resume point when
        // invoke is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.updater.invoke(false, this);
    }
}
