/*
 * Two one-off actions the presentation emits: open the mail app, or close.
 */
package app.brarivel.feature.auth.email.verification.presentation.state

sealed interface SideEffect {

    object OpenMailApp : SideEffect

    object Close : SideEffect
}
