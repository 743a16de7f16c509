/*
 * Holds the state of the listened-ids worker's doWork while it waits at either of its two pause
 * points, with savedWorker keeping the worker across them. Resumption goes through invokeSuspend,
 * which records the value, flags the sign bit of label and re-enters doWork with this object.
 */
package app.background;

import app.brarivel.service.UpdateListenedIdsWorker;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(
        c = "app.brarivel.service.UpdateListenedIdsWorker",
        f = "UpdateListenedIdsWorker.kt",
        l = {
                29,
                30
        },
        m = "doWork"
)
public final class UpdateListenedIdsContinuation extends ContinuationImpl {
    public UpdateListenedIdsWorker savedWorker;
    public Object result;
    public int label;
    public final UpdateListenedIdsWorker worker;

    public UpdateListenedIdsContinuation(UpdateListenedIdsWorker worker, ContinuationImpl continuation) {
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
