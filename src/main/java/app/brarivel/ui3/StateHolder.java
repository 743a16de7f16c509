/*
 * Holds one flow created from null. mutableFlow and flow refer to the same object.
 */
package app.brarivel.ui3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder {
    public final MutableStateFlow mutableFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow flow = mutableFlow;

    public StateHolder() {
    }
}
