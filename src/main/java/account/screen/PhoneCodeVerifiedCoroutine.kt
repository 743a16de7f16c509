/*
 * Runs the deletion steps after a phone code has been verified, without a reauthenticate call of
 * its own, then closes the screen or shows the mapped error.
 */
package account.screen

import app.auth.errors.AuthErrorMapper
import app.brarivel.data.model.AnalyticsEvent

private suspend fun PhoneCodeVerifiedCoroutine(viewModel: AccountViewModel) {
    try {
        viewModel.reAuthGuard.start()
        viewModel.settingsSource.deleteCloudData()
        viewModel.metricsRepository.track(AnalyticsEvent.DeleteAccountCompleted)
        viewModel.storageDataSource.setFlag(flag = false)
        viewModel.reAuthGuard.finish()
        viewModel.postSideEffect(AccountScreenAction.Close)
    } catch (e: Exception) {
        ErrorLogger.d(e, "onPhoneCodeVerified exception")
        // finish runs on both paths, so the guard is released after a failure too.
        viewModel.reAuthGuard.finish()
        viewModel.postSideEffect(AccountScreenAction.ShowError(AuthErrorMapper.toErrorText(e)))
    }
}
