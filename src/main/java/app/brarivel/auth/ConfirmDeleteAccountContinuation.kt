/*
 * Deletes the signed-in Firebase user for AccountScreenViewModel and, when Firebase asks for a
 * recent login, sends the screen to the matching re-authentication flow. The view model runs it as
 * a suspend function value inside a scope it supplies, and the scope argument goes unused. The
 * loading indicator, repository, storage and posted side effects all belong to the view model.
 */
package app.brarivel.auth

import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.brarivel.navigation.UiText
import app.account.AuthProvider2

internal class ConfirmDeleteAccountContinuation(
    private val viewModel: AccountScreenViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The recent-login exception starts re-authentication; any other failure shows a generic
        // error.
        try {
            viewModel.deleteAccount()
        } catch (e: FirebaseAuthRecentLoginRequiredException) {
            // This branch returns early and never reaches the hide call at the end, so loading is
            // hidden here first.
            viewModel.loadingController.hide()
            // With no current user, nothing is posted and the screen stays as it is.
            val user = viewModel.userRepository.firebaseAuth.currentUser ?: return
            // get the provider: the first one that is not the internal "firebase" entry
            val providerId = user.providerData.firstOrNull { it.providerId != "firebase" }?.providerId
            // For example, providerData of "firebase" then "google.com" picks Google OAuth.
            when (providerId) {
                "google.com" -> viewModel.postSideEffect(
                    AccountAction.OauthReAuthenticate(AuthProvider2.GoogleAuth)
                )
                "apple.com" -> viewModel.postSideEffect(
                    AccountAction.OauthReAuthenticate(AuthProvider2.AppleAuth(viewModel.storageDataSource.resolveEffectiveLanguage()))
                )
                "facebook.com" -> viewModel.postSideEffect(
                    AccountAction.OauthReAuthenticate(AuthProvider2.FacebookAuth)
                )
                "password" -> viewModel.postSideEffect(
                    AccountAction.ShowZenmeZa
                )
                "phone" -> {
                    // If the phone number is null, no action is posted at all. The resend token is
                    // looked up by that number.
                    val phone = viewModel.userRepository.firebaseAuth.currentUser?.phoneNumber
                    if (phone != null) {
                        viewModel.postSideEffect(
                            AccountAction.OauthReAuthenticate(
                                AuthProvider2.PhoneAuth(phone, viewModel.pendingData[phone])
                            )
                        )
                    }
                }
                else -> {
                    timber.log.Timber.e("Reauth requested for an unsupported provider: $providerId")
                    // Any unmatched provider, including null when only the "firebase" entry
                    // exists, ends with a generic error.
                    viewModel.postSideEffect(
                        AccountAction.ShowError(UiText.EmojiIcon(R.string.errors_error))
                    )
                }
            }
            // This return keeps the failure path from running the success steps below.
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.loadingController.hide()
            viewModel.postSideEffect(AccountAction.ShowError(UiText.EmojiIcon(R.string.errors_error)))
            return
        }
        // Success
        viewModel.metricsRepository.trackEvent(AnalyticsEvent.DeleteAccountCompleted)
        viewModel.storageDataSource.setHasAccount(false)
        viewModel.loadingController.hide()
        viewModel.postSideEffect(AccountAction.Close)
    }
}
