/*
 * Stores the suspended state of PageScreenViewModel.subscribe. invokeSuspend records the resume
 * value, sets the sign bit of label and calls subscribe again with the same view model and this
 * object.
 */
package page;

@i20.d_2(c = "app.brarivel.ui.page.PageScreenViewModel", f = "PageScreenViewModel.kt", l = 66, m = "subscribe")
public final class SubscribeContinuation extends i20.c_2 {
    public Object result;
    public int label;
    public PageScreenViewModel owner;
    public final PageScreenViewModel viewModel;

    public SubscribeContinuation(PageScreenViewModel viewModel, i20.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return PageScreenViewModel.subscribe(viewModel, this);
    }
}
