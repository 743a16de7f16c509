/*
 * Holds one mutable flow state whose starting value is null.
 */
package push;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PushStateHolder {
    public final MutableStateFlow<PaywallType> state;

    public PushStateHolder() {
        this.state = StateFlowKt.MutableStateFlow(null);
    }
}
