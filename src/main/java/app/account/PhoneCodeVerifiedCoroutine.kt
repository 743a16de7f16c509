/*
 * Finishes a phone verification: a ReAuthenticate action reruns submitEdit, a ChangePhone action
 * refreshes the user, and then the screen closes. Failures are logged and shown as mapped errors,
 * and pendingVerification is always cleared afterwards.
 */
package app.account

import app.auth.errors.FirebaseErrorMapper
import logging.Logger

internal suspend fun EditAccountViewModel.onPhoneCodeVerified(verification: AccountAction) {
    loadingCounter.increment()
    try {
        when (verification) {
            is AccountAction.ReAuthenticate -> submitEdit()
            is AccountAction.ChangePhone -> userRepository.refreshUser()
        }
        loadingCounter.decrement()
        postSideEffect(AuthEvent.Close)
    } catch (e: Exception) {
        Logger.logError(e, "Error verifying phone code")
        postSideEffect(AuthEvent.ShowError(errorResult = FirebaseErrorMapper.toErrorResult(throwable = e)))
    } finally {
        loadingCounter.decrement()
        this.pendingVerification = null
    }
}
