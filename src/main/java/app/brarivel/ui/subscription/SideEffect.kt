/*
 * Sealed set of one-off effects; its only case requests the email verification prompt.
 */
package app.brarivel.ui.subscription

sealed interface SideEffect {
    object ShowEmailVerification: SideEffect
}
