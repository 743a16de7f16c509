/*
 * Exposes an Orbit container's side-effect flow directly on its ContainerHost.
 */
package app.brarivel.common

import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

val <State: Any, SideEffect: Any> ContainerHost<State, SideEffect>.sideEffects: Flow<SideEffect>
    get() = container.sideEffectFlow
