/*
 * Deletes the account without reauthentication by deleting cloud data and then the user account,
 * recording completion, clearing the has-account flag and closing the screen. Any exception is
 * logged, releases the guard and is shown as a mapped error.
 */
package account.screen

import app.auth.errors.AuthErrorMapper
import app.brarivel.data.model.AnalyticsEvent
import logging.ErrorLogger

suspend fun AccountScreenViewModel.onZenmeZa() {
    try {
        reAuthGuard.acquire()
        settingsSource.deleteCloudData()
        userRepository.deleteAccount()
        metricsRepository.track(AnalyticsEvent.DeleteAccountCompleted)
        storageDataSource.setHasAccount(false)
        reAuthGuard.release()
        postSideEffect(AccountScreenAction.Close)
    } catch (e: Exception) {
        ErrorLogger.logError(e, "onZenmeZa exception")
        reAuthGuard.release()
        postSideEffect(AccountScreenAction.ShowError(AuthErrorMapper.toErrorText(error = e)))
    }
}
