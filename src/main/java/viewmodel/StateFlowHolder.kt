/*
 * Wraps a MutableStateFlow and exposes it as a read-only StateFlow by delegating value, replay
 * cache and collection to its asStateFlow view, while writers go through mutableState.
 */
package viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateFlowHolder<STATE : Any>(initialState: STATE) : StateFlow<STATE> {
    val mutableState = MutableStateFlow(initialState)
    val stateFlow = mutableState.asStateFlow()

    override val value: STATE
        get() = stateFlow.value

    override val replayCache: List<STATE>
        get() = stateFlow.replayCache

    override suspend fun collect(collector: FlowCollector<STATE>): Nothing {
        stateFlow.collect(collector)
    }
}
