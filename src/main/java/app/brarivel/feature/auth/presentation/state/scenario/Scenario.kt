/*
 * Lists the steps the auth flow can be in, plus capability interfaces that let code check what a
 * step offers without matching each type.
 */
package app.brarivel.feature.auth.presentation.state.scenario

sealed interface Scenario {

    /**
     * It marks AlwaysProgress, so it has no isProgress flag to set.
     */
    object Initializing : Scenario, AlwaysProgress
    object Onboarding : Scenario

    sealed interface SignUp : Scenario, HasName

    sealed interface SignIn : Scenario

    /**
     * For a step that can return to an earlier one, this names the step to go back to.
     */
    interface ToPreviousScenario {

        fun previousScenario(): Scenario
    }

    interface HasEditablePhoneNumber

    interface HasPhoneVerificationCode {
        val verificationCode: String
    }

    interface HasEditableName

    interface HasName {
        val name: String
    }

    interface HasEmailAndPassword {
        val email: String
        val password: String
    }

    interface HasProgress {
        val isProgress: Boolean
    }

    /**
     * Marks steps that show progress all the time, unlike HasProgress, which reports it through a
     * flag.
     */
    interface AlwaysProgress

    object SignInWithGoogle : Scenario, SignIn, AlwaysProgress

    object SignInWithFacebook : Scenario, SignIn, AlwaysProgress

    object SignInWithApple : Scenario, SignIn, AlwaysProgress
}
