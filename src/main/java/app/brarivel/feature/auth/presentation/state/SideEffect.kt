/*
 * One-off events the auth state holder posts through its orbit container. They cover provider
 * sign-ins, keyboard and focus actions, and the flow's outcomes: authorized, cancelled, back or
 * error.
 */
package app.brarivel.feature.auth.presentation.state

import android.app.Activity

sealed interface SideEffect {

    object SignInWithGoogle : SideEffect

    object SignInWithFacebook : SideEffect

    /**
     * Carries a callback for the receiver of the effect to run with an Activity it supplies.
     */
    data class WithActivity(val invoke: (Activity) -> Unit) : SideEffect

    object RequestEmailFromFacebook : SideEffect

    object SignInWithApple : SideEffect

    object CloseKeyboard : SideEffect

    object RequestFocusToNameField : SideEffect

    object ShowEmailVerification : SideEffect

    object Authorized : SideEffect

    object Cancelled : SideEffect

    object BackPressed : SideEffect

    data class Error(val exception: Exception) : SideEffect
}
