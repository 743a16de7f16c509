/*
 * Suspend-state holder for CompletedDownloadsVerifier.verifyCompletedDownloads. It keeps the
 * verifier, the resumed result and the saved locals between suspensions.
 */
package app.download;

import i20.c_2;
import i20.d_2;

@d_2(c = "app.brarivel.feature.downloads.VerifyCompletedDownloads", f = "VerifyCompletedDownloads.kt", l = {105, 28}, m = "invoke")
public final class VerifyCompletedDownloadsContinuation extends c_2 {
    public Object L$0;
    public x50.c_2 L$1;
    public Object result;
    public int label;
    public final CompletedDownloadsVerifier outer;

    public VerifyCompletedDownloadsContinuation(CompletedDownloadsVerifier completedDownloadsVerifier, c_2 continuation) {
        super(continuation);
        outer = completedDownloadsVerifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, so the verifier treats this object as a
        // resumption and not a fresh call.
        label |= Integer.MIN_VALUE;
        return outer.verifyCompletedDownloads(this);
    }
}
