/*
 * Reauthenticates the user with a Facebook credential, then runs the account-deletion steps and
 * closes the screen on success.
 */
package account.screen

import app.auth.errors.AuthErrorMapper
import app.brarivel.data.model.AnalyticsEvent
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

internal suspend fun FacebookReAuthCoroutine(
    viewModel: AccountViewModel,
    user: FirebaseUser,
    credential: AuthCredential,
) {
    try {
        viewModel.reAuthGuard.start()
        // await throws if reauthentication fails, so none of the following steps run.
        user.reauthenticate(credential).await()
        viewModel.settingsSource.deleteCloudData()
        viewModel.metricsRepository.track(AnalyticsEvent.DeleteAccountCompleted)
        viewModel.storageDataSource.setFlag(false)
        viewModel.reAuthGuard.finish()
        viewModel.postSideEffect(AccountScreenAction.Close)
    } catch (e: Exception) {
        ErrorLogger.d(e, "onFacebookReAuth exception")
        viewModel.reAuthGuard.finish()
        viewModel.postSideEffect(AccountScreenAction.ShowError(AuthErrorMapper.toErrorText(e)))
    }
}
