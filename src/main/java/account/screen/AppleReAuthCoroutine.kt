/*
 * Deletes the signed-in account after an Apple reauthentication. It reauthenticates with the given
 * credential, revokes the Apple token, deletes cloud data, records completion, clears the
 * has-account flag and closes the screen. Any exception is logged and shown as a mapped error
 * message.
 */
package account.screen

import app.auth.errors.AuthErrorMapper
import app.brarivel.data.model.AnalyticsEvent
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await
import logging.ErrorLogger

suspend fun AccountScreenViewModel.onAppleReAuth(
    user: FirebaseUser,
    credential: AuthCredential
) {
    try {
        reAuthGuard.acquire()
        user.reauthenticate(credential).await()
        revokeAppleToken(credential)
        settingsSource.deleteCloudData()

        metricsRepository.track(AnalyticsEvent.DeleteAccountCompleted)
        storageDataSource.setHasAccount(false)
        reAuthGuard.release()
        postSideEffect(AccountScreenAction.Close)
    } catch (e: Exception) {
        ErrorLogger.logError(e, "onAppleReAuth exception")
        // The guard is released on the failure path as well as the success path.
        reAuthGuard.release()
        postSideEffect(AccountScreenAction.ShowError(AuthErrorMapper.toErrorText(error = e)))
    }
}
