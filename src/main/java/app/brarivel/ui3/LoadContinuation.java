/*
 * Holds the suspended state of load on its loader; load has two suspension points. When resumed,
 * it re-enters load with this continuation.
 */
package app.brarivel.ui3;

import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.player.v2.BedtimeExplainerBackgroundLoader", f = "BedtimeExplainerBackgroundLoader.kt", l = {26, 27}, m = "load")
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BedtimeExplainerBackgroundLoader this$0;

    public LoadContinuation(BedtimeExplainerBackgroundLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells load to resume its saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
