/*
 * Holds the paused state of VerifyCompletedDownloads.invoke, including a result slot, state, a
 * Mutex and flags. When resumed, it stores the incoming value and calls the owner's invoke again,
 * passing itself.
 */
package download;

import coroutines.Continuation2;
import coroutines.DebugMetadata;

import sync.Mutex;

@DebugMetadata(c = "app.brarivel.feature.downloads.VerifyCompletedDownloads", f = "VerifyCompletedDownloads.kt", l = {105, 28}, m = "invoke")
public final class VerifyCompletedDownloadsContinuation extends Continuation2 {
    public final VerifyCompletedDownloads owner;
    public Object result;
    public Object state;
    public Mutex mutex;
    public int flags;

    public VerifyCompletedDownloadsContinuation(VerifyCompletedDownloads verifyCompletedDownloads, Continuation2 continuation) {
        super(continuation);
        this.owner = verifyCompletedDownloads;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags before re-entering the owner and leaves the lower bits
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
