// Stand-in for Orbit MVI's simple syntax (org.orbitmvi.orbit.syntax.simple): the receiver of an
// intent block, reading the current state, reducing it and posting side effects.
package org.orbitmvi.orbit.syntax.simple

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.RealContainer

class SimpleContext<STATE : Any>(val state: STATE)

class SimpleSyntax<STATE : Any, SIDE_EFFECT : Any>(
    private val container: RealContainer<STATE, SIDE_EFFECT>,
) {
    val state: STATE get() = container.stateFlow.value

    suspend fun reduce(reducer: SimpleContext<STATE>.() -> STATE) {
        container.reduce { SimpleContext(it).reducer() }
    }

    suspend fun postSideEffect(sideEffect: SIDE_EFFECT) {
        container.post(sideEffect)
    }
}

suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(
    reducer: SimpleContext<STATE>.() -> STATE,
) = this.reduce(reducer)

suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(
    sideEffect: SIDE_EFFECT,
) = this.postSideEffect(sideEffect)

fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.intent(
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
) = container.orbit(transformer)
