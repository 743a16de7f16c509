/*
 * Holds the auth screen's state: an optional login purpose, the current scenario and whether the
 * keyboard is shown.
 */
package app.brarivel.feature.auth.presentation.state

import app.brarivel.feature.auth.presentation.LoginPurpose
import app.brarivel.feature.auth.presentation.state.scenario.Scenario

data class State(
    val purpose: LoginPurpose?,
    val scenario: Scenario,
    val isKeyboardVisible: Boolean,
) {

    companion object {

        /**
         * Starting state: no purpose yet, the Initializing scenario, keyboard hidden.
         */
        val default = State(null, Scenario.Initializing, false)
    }
}
