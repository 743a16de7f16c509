/*
 * Continuation frame for HomeViewModel.getNewFlow: flow keeps a local value alive across the
 * suspension, label records where to resume, and invokeSuspend stores the resumed result and calls
 * getNewFlow again with this frame so it continues from that point.
 */
package home;

import coroutines.ContinuationFrame;
import coroutines.SuspendDebugInfo;

import flow.ValueFlow;

@SuspendDebugInfo(c = "app.brarivel.ui.home.HomeViewModel", f = "HomeViewModel.kt", l = {316}, m = "getNewFlow")
public final class GetNewFlowContinuation extends ContinuationFrame {
    public ValueFlow flow;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public GetNewFlowContinuation(HomeViewModel homeViewModel, ContinuationFrame continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getNewFlow(null, this);
    }
}
