/*
 * Resume point for PageScreenViewModel.subscribe. The result and label fields hold progress
 * between calls. invokeSuspend stores the resumed result, sets label's sign bit, and re-enters
 * subscribe with this object as its continuation.
 */
package ui.page2;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.page.PageScreenViewModel", f = "PageScreenViewModel.kt", l = 66, m = "subscribe")
public final class SubscribeContinuation extends ContinuationImpl {
    public PageScreenViewModel owner;
    public Object result;
    public int label;
    public final PageScreenViewModel viewModel;

    public SubscribeContinuation(PageScreenViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the other bits of label keep
        // their value when subscribe reads it.
        this.label |= Integer.MIN_VALUE;
        return PageScreenViewModel.subscribe(viewModel, this);
    }
}
