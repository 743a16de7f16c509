/*
 * Wraps a MutableStateFlow and hands readers a read-only view of it, while writers use the public
 * state.
 */
package viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateHolder<State : Any>(initialState: State) : StateFlow<State> {
    val state = MutableStateFlow(initialState)
    private val flow = state.asStateFlow()

    /**
     * Returns Nothing because collecting a StateFlow never completes normally.
     */
    override suspend fun collect(collector: FlowCollector<State>): Nothing {
        flow.collect(collector)
    }

    override val replayCache: List<State>
        get() = flow.replayCache

    override val value: State
        get() = flow.value
}
