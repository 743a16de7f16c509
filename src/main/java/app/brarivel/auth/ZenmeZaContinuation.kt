/*
 * Retries account deletion after email re-authentication, with loading shown for the whole
 * attempt. On success it logs analytics, marks storage signed out, clears local user data and
 * closes the screen. Any exception hides loading and posts an error that FirebaseErrorMapper
 * builds from it.
 */
package app.brarivel.auth

import app.brarivel.data.model.AnalyticsEvent
import app.auth.errors.FirebaseErrorMapper
import kotlinx.coroutines.CoroutineScope

internal class ZenmeZaContinuation(
    private val viewModel: AccountScreenViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.loadingController.show()
            viewModel.deleteAccount()
            viewModel.metricsRepository.trackEvent(AnalyticsEvent.DeleteAccountCompleted)
            viewModel.storageDataSource.setHasAccount(false)
            viewModel.loadingController.hide()
            viewModel.postSideEffect(AccountAction.Close)
        } catch (e: Exception) {
            timber.log.Timber.e(e, "onZenmeZa exception")
            viewModel.loadingController.hide()
            viewModel.postSideEffect(
                AccountAction.ShowError(
                    FirebaseErrorMapper.toErrorResult(0, e)
                )
            )
        }
    }
}
