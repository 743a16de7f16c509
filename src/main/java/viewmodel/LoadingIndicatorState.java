/*
 * Holds a boolean loading flag as a state flow that starts as false. show and hide set the flag,
 * and observers read it through the read-only loading view.
 */
package viewmodel;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoadingIndicatorState {
    public final MutableStateFlow<Boolean> loadingFlow = StateFlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> loading = FlowKt.asStateFlow(loadingFlow);

    public final void show() {
        this.loadingFlow.setValue(true);
    }

    public final void hide() {
        this.loadingFlow.setValue(false);
    }
}
