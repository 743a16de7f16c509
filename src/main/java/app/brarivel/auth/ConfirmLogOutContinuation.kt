/*
 * Signs the user out through the use case, then logs completion, updates the stored signed-in
 * flag, hides loading and closes the account screen.
 */
package app.brarivel.auth

import app.brarivel.data.model.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

internal class ConfirmLogOutContinuation(
    private val viewModel: AccountScreenViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.signOutUseCase.signOut()
        viewModel.metricsRepository.trackEvent(AnalyticsEvent.SignUpSignOutCompleted)
        viewModel.storageDataSource.setHasAccount(true)
        viewModel.loadingController.hide()
        viewModel.postSideEffect(AccountAction.Close)
    }
}
