/*
 * Finishes account deletion after an Apple re-authentication: the user is re-authenticated, the
 * Apple token is revoked, the account is deleted and the screen is closed.
 */
package app.brarivel.auth

import app.auth.errors.FirebaseErrorMapper
import timber.log.Timber
import app.brarivel.data.model.AnalyticsEvent
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

internal suspend fun AccountScreenViewModel.onAppleReAuth(
    user: FirebaseUser,
    credential: AuthCredential,
) {
    try {
        loadingController.show()
        user.reauthenticate(credential).await()
        revokeAppleAccessToken(credential)
        deleteAccount()
        metricsRepository.trackEvent(AnalyticsEvent.DeleteAccountCompleted)
        storageDataSource.setHasAccount(false)
        loadingController.hide()
        postSideEffect(AccountAction.Close)
    } catch (e: Exception) {
        Timber.e(e, "onAppleReAuth exception")
        loadingController.hide()
        postSideEffect(AccountAction.ShowError(FirebaseErrorMapper.toErrorResult(0, e)))
    }
}
