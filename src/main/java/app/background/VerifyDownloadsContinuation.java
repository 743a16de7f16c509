/*
 * Keeps the suspended state of the download-checking worker's doWork at its one pause point, with
 * savedWorker holding the worker across the pause. When resumed, invokeSuspend stores the value,
 * flags the sign bit of label and calls doWork again with itself.
 */
package app.background;

import app.brarivel.service.VerifyDownloadsWorker;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(
        c = "app.brarivel.service.VerifyDownloadsWorker",
        f = "VerifyDownloadsWorker.kt",
        l = 22,
        m = "doWork"
)
public final class VerifyDownloadsContinuation extends ContinuationImpl {
    public VerifyDownloadsWorker savedWorker;
    public Object result;
    public int label;
    public final VerifyDownloadsWorker worker;

    public VerifyDownloadsContinuation(VerifyDownloadsWorker worker, ContinuationImpl continuation) {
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
