/*
 * Continuation frame for HomeViewModel.getSosSetsFlow: source and flow keep local values alive
 * across its suspension, label records the resume point, and invokeSuspend stores the resumed
 * result and calls getSosSetsFlow again with this frame to continue.
 */
package home;

import coroutines.ContinuationFrame;
import coroutines.SuspendDebugInfo;

import data.SosSetsSource;

import flow.ValueFlow;

@SuspendDebugInfo(c = "app.brarivel.ui.home.HomeViewModel", f = "HomeViewModel.kt", l = {280}, m = "getSosSetsFlow")
public final class SosSetsFlowContinuation extends ContinuationFrame {
    public SosSetsSource source;
    public ValueFlow flow;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public SosSetsFlowContinuation(HomeViewModel homeViewModel, ContinuationFrame continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getSosSetsFlow(null, this);
    }
}
