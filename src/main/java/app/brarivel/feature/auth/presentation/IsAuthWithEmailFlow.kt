/*
 * Emits one Boolean per source state, true when its scenario is any AuthWithEmail subtype and
 * false otherwise.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class IsAuthWithEmailFlow(
    private val source: Flow<State>,
) : Flow<Boolean> by source.map({ it.scenario is AuthWithEmail }) {
}
