/*
 * Sends a reset email through the view model's auth instance and waits for the Firebase task. The
 * loader stays up while it runs and is hidden on every outcome. Success posts an event that the
 * screen turns into navigation.
 */
package app.auth2

import app.brarivel.R
import app.brarivel.navigation.UiText
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import kotlinx.coroutines.tasks.await

class SendPasswordResetEmail(
    private val viewModel: PasswordResetViewModel,
    private val email: String,
) {

    suspend fun run() {
        viewModel.events.showLoading()
        try {
            viewModel.auth.sendPasswordResetEmail(email).await()
            viewModel.events.hideLoading()
            viewModel.postSideEffect(PasswordResetEvent.ShowSuccess(email))
        } catch (e: FirebaseAuthInvalidUserException) {
            viewModel.events.hideLoading()
            viewModel.updateState {
                val field = email.copy(error = UiText.EmojiIcon(R.string.login_forms_errorEmailNotFound))
                copy(email = field)
            }
        } catch (e: Exception) {
            viewModel.events.hideLoading()
            viewModel.postSideEffect(PasswordResetEvent.ShowError(UiText.EmojiIcon(R.string.errors_errorTryLater)))
        }
    }
}
