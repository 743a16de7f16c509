/*
 * Handles confirmed account deletion by deleting cloud data first. On success it records
 * completion, clears the has-account flag and closes the screen. A recent-login failure picks the
 * user's sign-in provider and asks the screen to reauthenticate with it. Any other failure shows a
 * generic error.
 */
package account.screen

import app.account.edit.SocialProvider
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import kotlin.coroutines.cancellation.CancellationException
import glide.Text
import logging.ErrorLogger

suspend fun AccountScreenViewModel.onConfirmDeleteAccountClick() {
    // The recent-login error starts reauthentication; any other failure shows a generic error.
    try {
        settingsSource.deleteCloudData()
    } catch (e: FirebaseAuthRecentLoginRequiredException) {
        reAuthGuard.release()
        val currentUser = userRepository.firebaseAuth.currentUser
        // Without a signed-in user nothing is posted and the method simply ends.
        currentUser ?: return
        // Entries with id "firebase" are skipped, so [firebase, google.com] yields google.com. No
        // other entry gives null, which falls to the else branch.
        val provider = currentUser.providerData
            .firstOrNull { it.providerId != "firebase" }
        when (provider?.providerId) {
            "apple.com" -> postSideEffect(
                AccountScreenAction.OauthReAuthenticate(
                    SocialProvider.Apple(storageDataSource.resolveLanguage())
                )
            )

            "google.com" -> postSideEffect(
                AccountScreenAction.OauthReAuthenticate(
                    SocialProvider.Google
                )
            )

            "facebook.com" -> postSideEffect(
                AccountScreenAction.OauthReAuthenticate(
                    SocialProvider.Facebook
                )
            )

            "phone" -> {
                val phone = userRepository.firebaseAuth.currentUser?.phoneNumber
                    ?: return
                // Null when no resend token is stored for this number; the phone flow receives it
                // as is.
                val resendToken = pendingRequests[phone]
                postSideEffect(
                    AccountScreenAction.OauthReAuthenticate(
                        SocialProvider.Phone(
                            phone,
                            resendToken
                        )
                    )
                )
            }

            "password" -> postSideEffect(AccountScreenAction.ShowZenmeZa)
            else -> {
                ErrorLogger.logMessage(message = "Reauth requested for an unsupported provider: ${provider?.providerId}")
                postSideEffect(AccountScreenAction.ShowError(Text.ShareText(R.string.errors_error)))
            }
        }
        // Returning here means the success steps below run only when deleteCloudData finished
        // without throwing.
        return
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation isn't caught by the generic handler below and shown
        // as an error.
        throw e
    } catch (e: Exception) {
        reAuthGuard.release()
        postSideEffect(AccountScreenAction.ShowError(Text.ShareText(R.string.errors_error)))
        return
    }

    metricsRepository.track(AnalyticsEvent.DeleteAccountCompleted)
    storageDataSource.setHasAccount(false)
    reAuthGuard.release()
    postSideEffect(AccountScreenAction.Close)
}
