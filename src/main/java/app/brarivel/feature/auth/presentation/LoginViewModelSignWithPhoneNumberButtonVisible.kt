/*
 * Returns true only when visible is true and state.scenario is neither Scenario.Onboarding nor
 * AuthWithPhoneNumber. A false flag decides the result before the scenario is checked.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import app.brarivel.feature.auth.presentation.state.scenario.Scenario

internal fun isSignWithPhoneNumberButtonVisible(visible: Boolean, state: State): Boolean
{
    return if (!visible)
    {
        false
    }
    else if (state.scenario is Scenario.Onboarding)
    {
        false
    }
    else if (state.scenario is AuthWithPhoneNumber)
    {
        false
    }
    else
    {
        true
    }
}
