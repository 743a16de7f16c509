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
        viewModel.logOutUseCase.logOut()
        viewModel.analytics.logEvent(AnalyticsEvent.SignUpSignOutCompleted)
        viewModel.storage.setSignedIn(true)
        viewModel.loading.hideLoading()
        viewModel.postSideEffect(AccountAction.Close)
    }
}
