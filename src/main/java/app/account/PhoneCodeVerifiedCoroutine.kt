/*
 * Finishes a phone verification: a ReAuthenticate action reruns submitEdit, a ChangePhone action
 * refreshes the user, and then the screen closes. Failures are logged and shown as mapped errors,
 * and pendingVerification is always cleared afterwards.
 */
package app.account

import app.auth.errors.FirebaseErrorMapper
import logging.Logger

internal suspend fun EditAccountViewModel.onPhoneCodeVerified(verification: AccountAction) {
    loadingCounter.show()
    try {
        when (verification) {
            is AccountAction.ReAuthenticate -> submitEdit()
            is AccountAction.ChangePhone -> userRepository.refreshUser()
        }
        postSideEffect(AuthEvent.Close)
    } catch (e: Exception) {
        Logger.error(e, "Error verifying phone code")
        postSideEffect(AuthEvent.ShowError(FirebaseErrorMapper.toErrorResult(e)))
    } finally {
        loadingCounter.hide()
        this.pendingVerification = null
    }
}
