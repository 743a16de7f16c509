/*
 * Signs the user out through the use case, then logs completion, updates the stored signed-in
 * flag, hides loading and closes the account screen. A failed sign-out only hides loading.
 */
package app.brarivel.auth

import app.brarivel.data.model.AnalyticsEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class ConfirmLogOutContinuation(
    private val viewModel: AccountScreenViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.signOutUseCase.signOut()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed sign-out only hides loading; the steps after it do not run.
            Timber.e(e)
            viewModel.loadingController.hide()
            return
        }
        viewModel.metricsRepository.trackEvent(AnalyticsEvent.SignUpSignOutCompleted)
        viewModel.storageDataSource.setHasAccount(true)
        viewModel.loadingController.hide()
        viewModel.postSideEffect(AccountAction.Close)
    }
}
