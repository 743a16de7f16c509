/*
 * Re-authenticates the user with an email credential, calls updatePassword with password, reloads
 * the user repository and posts Close. The finally block stops loading on every exit, including
 * the early return.
 */
package app.account.edit

import app.auth.errors.AuthErrorMapper
import app.interaction.InteractionUtils
import app.logging.ErrorLogger
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

internal suspend fun EditAccountViewModel.savePassword(
    currentPassword: String,
    newPassword: String,
    user: FirebaseUser,
    password: String,
    callback: EditState.EditPassword,
) {
    loadingTracker.start()

    try {
        val credential = InteractionUtils.createEmailCredential(currentPassword, newPassword)
        // Only a rejected re-authentication marks the entered password as wrong
        try {
            user.reauthenticate(credential).await()
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            // A rejected credential only flags the edit state, so no dialog is posted and the
            // password is left unchanged.
            updateState { callback.copy(isPasswordMistake = true) }
            return
        }
        user.updatePassword(password).await()
        userRepository.reload()
        postSideEffect(AuthSheetState.Close)
    } catch (e: Exception) {
        ErrorLogger.d(e, "Error changing password")
        postSideEffect(AuthSheetState.ShowError(AuthErrorMapper.toErrorText(0, e)))
    } finally {
        loadingTracker.stop()
    }
}
