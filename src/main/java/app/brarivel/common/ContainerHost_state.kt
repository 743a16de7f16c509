/*
 * Exposes an Orbit container's state as a StateFlow directly on its ContainerHost.
 */
package app.brarivel.common

import kotlinx.coroutines.flow.StateFlow
import org.orbitmvi.orbit.ContainerHost

val <State: Any, SideEffect: Any> ContainerHost<State, SideEffect>.state: StateFlow<State>
    get() = container.stateFlow
