/*
 * Carries the suspended state of ShareViewModel.prefetch. Resuming stores the delivered value in
 * result and re-enters prefetch with this object, so it continues at label.
 */
package share;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.share.v2.ShareViewModel", f = "ShareViewModel.kt", l = {52}, m = "prefetch")
public final class PrefetchContinuation extends ContinuationImpl {
    // Where prefetch keeps its view model across the suspension point.
    public ShareViewModel spilledViewModel;
    public Object result;
    public int label;
    public final ShareViewModel parent;

    public PrefetchContinuation(ShareViewModel parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // the sign bit tells prefetch that it is resuming this continuation
        this.label |= 0x80000000;
        return parent.prefetch(null, this);
    }
}
