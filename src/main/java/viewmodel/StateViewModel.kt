/*
 * Makes the view model itself a StateFlow of screen state by delegating to a StateFlowHolder, and
 * sends one-off events through a SideEffectChannel.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class StateViewModel<STATE : Any, SIDE_EFFECT : Any>(initialState: STATE) : ViewModel(), StateFlow<STATE> {
    val stateHolder = StateFlowHolder(initialState)
    val sideEffectChannel = SideEffectChannel<SIDE_EFFECT>(1)

    override val value: STATE
        get() = stateHolder.value

    override val replayCache: List<STATE>
        get() = stateHolder.replayCache

    override suspend fun collect(collector: FlowCollector<STATE>): Nothing {
        stateHolder.collect(collector)
    }

    fun postSideEffect(effect: SIDE_EFFECT) {
        // The send runs in its own job, so callers never suspend, and a pending send is cancelled
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            sideEffectChannel.channel.send(effect)
        }
    }

    /**
     * update retries on contention, so the updater may run more than once.
     */
    fun updateState(updater: STATE.() -> STATE) {
        stateHolder.mutableState.update(updater)
    }
}
