/*
 * Holds the suspended state of diskCachedCover on its loader, which is the last result and the
 * label. Resuming re-enters that method with this object.
 */
package app.brarivel.ui3;

import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.player.v2.BedtimeExplainerBackgroundLoader", f = "BedtimeExplainerBackgroundLoader.kt", l = 43, m = "diskCachedCover")
public final class DiskCachedCoverContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BedtimeExplainerBackgroundLoader this$0;

    public DiskCachedCoverContinuation(BedtimeExplainerBackgroundLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.diskCachedCover(null, this);
    }
}
