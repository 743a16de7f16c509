/*
 * Changes the signed-in user's email, optionally reauthenticating with a password first, then
 * refreshes the user and migrates preferences keyed by the old device id. The loading counter
 * rises on entry and falls in finally on every exit.
 */
package app.account

import app.core.JsonAndMathUtils
import app.auth.errors.FirebaseErrorMapper
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await
import t70.Logger2

internal suspend fun saveEmailCoroutine(
    viewModel: EditAccountViewModel,
    emailPassword: String?,
    currentUser: FirebaseUser,
    email: String,
    oldDeviceId: String,
    emailState: AccountEditState.EditEmail
) {
    viewModel.loadingCounter.increment()

    try {
        // A null password skips reauthentication; if the server then demands a recent login, the
        // SHOW_PASSWORD branch below asks the user for one.
        if (emailPassword != null) {
            try {
                val credentials = JsonAndMathUtils.newEmailCredential(currentUser.email!!, emailPassword)
                currentUser.reauthenticate(credentials).await()
            } catch (e: FirebaseAuthInvalidCredentialsException) {
                // Invalid password
                viewModel.updateState(emailState.map { it.copy(state = UpdateEmailState.INVALID_PASSWORD) })

                // Returning here still runs the outer finally, so the counter is decremented.
                return
            }
        }
        
        viewModel.userRepository.updateEmail(email)
        viewModel.userRepository.refreshUser()
        viewModel.preferences.migrate(oldDeviceId)

        viewModel.postSideEffect(AuthEvent.Close)
    } catch (e: FirebaseAuthRecentLoginRequiredException) {
        // Caught before the generic Exception handler, which would otherwise absorb it; it asks
        // for the password needed to reauthenticate.
        viewModel.updateState(emailState.map { it.copy(state = UpdateEmailState.SHOW_PASSWORD) })
    } catch (e: Exception) {
        Logger2.d(e, "Error changing email")
        viewModel.postSideEffect(AuthEvent.ShowError(FirebaseErrorMapper.toErrorResult(0, e)))
    } finally {
        viewModel.loadingCounter.decrement()
    }
}
