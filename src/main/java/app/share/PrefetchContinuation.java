/*
 * Resumes ShareViewModel.prefetch: invokeSuspend saves the resume value in result, sets the sign
 * bit of label and calls prefetch again with itself as the continuation.
 */
package app.share;

import i10.c_2;
import i10.d_2;

@d_2(m = "prefetch", c = "app.brarivel.ui.share.v2.ShareViewModel", f = "ShareViewModel.kt", l = {52})
public final class PrefetchContinuation extends c_2 {
    public ShareViewModel viewModel;
    public final ShareViewModel outerViewModel;
    public int label;
    public Object result;

    public PrefetchContinuation(ShareViewModel shareViewModel, c_2 continuation) {
        super(continuation);
        this.outerViewModel = shareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on this path, so prefetch gets nothing from it here.
        return this.outerViewModel.prefetch(null, this);
    }
}
