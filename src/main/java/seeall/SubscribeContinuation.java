/*
 * Continuation frame for the view model's subscribe call. It records the resumed result, sets the
 * top bit of label, and re-enters SeeAllScreenViewModel.loadSections with itself.
 */
package seeall;

@coroutine.DebugMetadata(c = "app.brarivel.ui.seeall.SeeAllScreenViewModel", f = "SeeAllScreenViewModel.kt", l = 60, m = "subscribe")
public final class SubscribeContinuation extends coroutine.Continuation2 {
    public SeeAllScreenViewModel viewModelRef;
    public Object result;
    public int label;
    public final SeeAllScreenViewModel viewModel;
    public SubscribeContinuation(SeeAllScreenViewModel seeAllScreenViewModel, coroutine.Continuation2 completion) {
        super(completion);
        this.viewModel = seeAllScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SeeAllScreenViewModel.loadSections(this.viewModel, this);
    }
}
