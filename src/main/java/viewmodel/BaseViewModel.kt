/*
 * Keeps screen state in a StateHolder and makes the view model itself a StateFlow by forwarding
 * collect, value and replayCache to it, while one-off side effects go out through a
 * SideEffectChannel.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

abstract class BaseViewModel<STATE : Any, SIDE_EFFECT : Any>(initialState: STATE) : ViewModel(), StateFlow<STATE> {

    val stateHolder = StateHolder<STATE>(initialState)

    val sideEffects = SideEffectChannel<SIDE_EFFECT>()

    override suspend fun collect(collector: FlowCollector<STATE>) = stateHolder.collect(collector)

    fun postSideEffect(effect: SIDE_EFFECT) {
        // Sending may suspend, so it runs in a coroutine in viewModelScope, which is cancelled
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            sideEffects.channel.send(effect)
        }
    }

    fun updateState(updater: STATE.() -> STATE) {
        // update reruns updater if the state changed concurrently, so updater should have no side
        // effects.
        stateHolder.state.update { updater(it) }
    }

    override val value: STATE
        get() = stateHolder.value

    override val replayCache: List<STATE>
        get() = stateHolder.replayCache
}
