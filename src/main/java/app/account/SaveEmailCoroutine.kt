/*
 * Changes the signed-in user's email, optionally reauthenticating with a password first, then
 * refreshes the user and migrates preferences keyed by the old device id. The loading counter
 * rises on entry and falls in finally on every exit.
 */
package app.account

import com.google.firebase.auth.EmailAuthProvider
import app.brarivel.R
import app.brarivel.data.model.TextField
import app.brarivel.navigation.UiText
import app.auth.errors.FirebaseErrorMapper
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal suspend fun saveEmailCoroutine(
    viewModel: EditAccountViewModel,
    emailPassword: String?,
    currentUser: FirebaseUser,
    email: String,
    oldDeviceId: String?,
    emailState: AccountEditState.EditEmail
) {
    viewModel.loadingCounter.show()

    try {
        // A null password skips reauthentication; if the server then demands a recent login, the
        // SHOW_PASSWORD branch below asks the user for one.
        if (emailPassword != null) {
            try {
                val credentials = EmailAuthProvider.getCredential(currentUser.email!!, emailPassword)
                currentUser.reauthenticate(credentials).await()
            } catch (e: FirebaseAuthInvalidCredentialsException) {
                // Invalid password
                viewModel.updateState { emailState.copy(currentPasswordField = emailState.currentPasswordField?.copy(error = UiText.EmojiIcon(R.string.auth_password_error_wrong_password))) }

                // Returning here still runs the outer finally, so the counter is decremented.
                return
            }
        }
        
        currentUser.updateEmail(email).await()
        viewModel.userRepository.refreshUser()
        viewModel.preferences.callFunction(oldDeviceId)

        viewModel.postSideEffect(AuthEvent.Close)
    } catch (e: FirebaseAuthRecentLoginRequiredException) {
        // Caught before the generic Exception handler, which would otherwise absorb it; it asks
        // for the password needed to reauthenticate.
        viewModel.updateState { emailState.copy(currentPasswordField = TextField()) }
    } catch (e: Exception) {
        Timber.e(e, "Error changing email")
        viewModel.postSideEffect(AuthEvent.ShowError(FirebaseErrorMapper.toErrorResult(0, e)))
    } finally {
        viewModel.loadingCounter.hide()
    }
}
