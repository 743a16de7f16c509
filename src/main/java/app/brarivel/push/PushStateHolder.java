/*
 * Holds a single MutableStateFlow, pushState, whose value starts as null.
 */
package app.brarivel.push;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PushStateHolder {
    public final MutableStateFlow pushState = StateFlowKt.MutableStateFlow(null);
}
