/*
 * Stores the paused state of the streak-info worker's doWork, which has one pause point and saves
 * no locals. invokeSuspend keeps the resumed value in result, flags the sign bit of label and
 * passes itself back to doWork.
 */
package app.background;

import app.brarivel.service.UpdateStreakInfoWorker;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(
        c = "app.brarivel.service.UpdateStreakInfoWorker",
        f = "UpdateStreakInfoWorker.kt",
        l = 27,
        m = "doWork"
)
public final class UpdateStreakInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpdateStreakInfoWorker worker;

    public UpdateStreakInfoContinuation(UpdateStreakInfoWorker worker, ContinuationImpl continuation) {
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
