/*
 * Changes the signed-in user's password after always reauthenticating with the current one, then
 * refreshes the user and closes the screen. The loading counter is raised on entry and lowered in
 * finally on every exit, the early return included.
 */
package app.account

import com.google.firebase.auth.EmailAuthProvider
import app.brarivel.R
import app.brarivel.data.model.TextField
import app.brarivel.navigation.UiText
import app.auth.errors.FirebaseErrorMapper
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal suspend fun savePasswordCoroutine(
    viewModel: EditAccountViewModel,
    email: String,
    currentPassword: String,
    currentUser: FirebaseUser,
    newPassword: String,
    passwordState: AccountEditState.EditPassword
) {
    viewModel.loadingCounter.show()

    try {
        try {
            val credentials = EmailAuthProvider.getCredential(email, currentPassword)
            // A rejected current password is handled here and returns early, without reaching the
            // generic error handler below.
            currentUser.reauthenticate(credentials).await()
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            // Invalid password

            viewModel.updateState { passwordState.copy(currentPasswordField = passwordState.currentPasswordField.copy(error = UiText.EmojiIcon(R.string.auth_password_error_wrong_password))) }

            return
        }

        // Reached only after reauthentication succeeded.
        currentUser.updatePassword(newPassword).await()
        viewModel.userRepository.refreshUser()

        viewModel.postSideEffect(AuthEvent.Close)
    } catch (e: Exception) {
        Timber.e(e, "Error changing password")
        viewModel.postSideEffect(AuthEvent.ShowError(FirebaseErrorMapper.toErrorResult(0, e)))
    } finally {
        viewModel.loadingCounter.hide()
    }
}
