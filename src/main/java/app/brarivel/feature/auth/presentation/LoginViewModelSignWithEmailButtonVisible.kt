/*
 * Returns true only when visible is true and state.scenario is not an AuthWithEmail, so visible
 * true with AuthWithEmail gives false.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail

internal fun isSignWithEmailButtonVisible(visible: Boolean, state: State): Boolean
{
    return if (!visible)
    {
        false
    }
    else if (state.scenario is AuthWithEmail)
    {
        false
    }
    else
    {
        true
    }
}
