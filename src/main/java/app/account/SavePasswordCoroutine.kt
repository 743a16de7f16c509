/*
 * Changes the signed-in user's password after always reauthenticating with the current one, then
 * refreshes the user and closes the screen. The loading counter is raised on entry and lowered in
 * finally on every exit, the early return included.
 */
package app.account

import app.core.JsonAndMathUtils
import app.auth.errors.FirebaseErrorMapper
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await
import t70.Logger2

internal suspend fun savePasswordCoroutine(
    viewModel: EditAccountViewModel,
    email: String,
    currentPassword: String,
    currentUser: FirebaseUser,
    newPassword: String,
    passwordState: AccountEditState.EditPassword
) {
    viewModel.loadingCounter.increment()

    try {
        try {
            val credentials = JsonAndMathUtils.newEmailCredential(email, currentPassword)
            // A rejected current password is handled here and returns early, without reaching the
            // generic error handler below.
            currentUser.reauthenticate(credentials).await()
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            // Invalid password

            viewModel.updateState(passwordState.map { it.copy(state = UpdatePasswordState.INVALID_PASSWORD) })

            return
        }

        // Reached only after reauthentication succeeded.
        currentUser.updatePassword(newPassword).await()
        viewModel.userRepository.refreshUser()

        viewModel.postSideEffect(AuthEvent.Close)
    } catch (e: Exception) {
        Logger2.d(e, "Error changing password")
        viewModel.postSideEffect(AuthEvent.ShowError(FirebaseErrorMapper.toErrorResult(0, e)))
    } finally {
        viewModel.loadingCounter.decrement()
    }
}
