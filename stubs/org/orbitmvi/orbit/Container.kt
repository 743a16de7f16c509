// Stand-in for Orbit MVI's container (org.orbitmvi.orbit, not served by the registry): holds the
// state in a StateFlow, hands side effects out through a channel-backed flow and runs intents as
// coroutines on the owner's scope, reductions one at a time.
package org.orbitmvi.orbit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

interface Container<STATE : Any, SIDE_EFFECT : Any> {
    val stateFlow: StateFlow<STATE>
    val sideEffectFlow: Flow<SIDE_EFFECT>

    fun orbit(orbitIntent: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit)
}

interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}

class RealContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope,
) : Container<STATE, SIDE_EFFECT> {
    private val state = MutableStateFlow(initialState)
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.BUFFERED)
    private val reduceLock = Mutex()

    override val stateFlow: StateFlow<STATE> = state.asStateFlow()
    override val sideEffectFlow: Flow<SIDE_EFFECT> = sideEffects.receiveAsFlow()

    override fun orbit(orbitIntent: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit) {
        scope.launch { SimpleSyntax(this@RealContainer).orbitIntent() }
    }

    internal suspend fun reduce(reducer: (STATE) -> STATE) {
        reduceLock.withLock { state.value = reducer(state.value) }
    }

    internal suspend fun post(sideEffect: SIDE_EFFECT) {
        sideEffects.send(sideEffect)
    }
}
