/*
 * Models the email sign-up and sign-in forms as scenario states that hold the typed credentials
 * and a flag for a running request.
 */
package app.brarivel.feature.auth.presentation.state.scenario

import app.brarivel.feature.auth.presentation.state.scenario.Scenario.HasEditableName
import app.brarivel.feature.auth.presentation.state.scenario.Scenario.HasEmailAndPassword
import app.brarivel.feature.auth.presentation.state.scenario.Scenario.HasProgress

sealed interface AuthWithEmail : Scenario {

    /**
     * Of the two forms, only this one is marked HasEditableName; its name field also fulfils the
     * name that Scenario.SignUp requires through HasName.
     */
    data class SignUp(
        override val isProgress: Boolean,
        override val name: String,
        override val email: String,
        override val password: String,
    ) : AuthWithEmail, Scenario.SignUp, HasProgress, HasEmailAndPassword, HasEditableName {

        companion object {

            /**
             * Empty form with no request running.
             */
            val default = SignUp(false, "", "", "")
        }
    }

    /**
     * Sign-in form: it needs only email and password, so it has no name field.
     */
    data class SignIn(
        override val isProgress: Boolean,
        override val email: String,
        override val password: String,
    ) : AuthWithEmail, Scenario.SignIn, HasProgress, HasEmailAndPassword {

        companion object {

            val default = SignIn(false, "", "")
        }
    }
}
