/*
 * Holds the suspended state of the subscription-data worker's doWork at its one pause point, with
 * only result and label to keep. On resumption, invokeSuspend records the value, sets the sign bit
 * of label and re-enters doWork with itself.
 */
package app.background;

import app.brarivel.service.UpdateSubscriptionDataWorker;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(
        c = "app.brarivel.service.UpdateSubscriptionDataWorker",
        f = "UpdateSubscriptionDataWorker.kt",
        l = 26,
        m = "doWork"
)
public final class UpdateSubscriptionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpdateSubscriptionDataWorker worker;

    public UpdateSubscriptionContinuation(UpdateSubscriptionDataWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
