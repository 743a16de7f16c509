/*
 * Lists the one-off outcomes of a re-authentication attempt that the screen reacts to.
 */
package app.reauth

import app.brarivel.navigation.UiText

sealed class ReAuthResult {
    data object ReAuthSuccess : ReAuthResult()
    data class ShowError(val error: UiText) : ReAuthResult()
}
