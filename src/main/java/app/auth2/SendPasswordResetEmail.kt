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

internal class SendPasswordResetEmail(
    private val viewModel: EmailViewModel,
    private val email: String,
) {

    suspend fun run() {
        viewModel.events.show()
        try {
            viewModel.firebaseAuth.sendPasswordResetEmail(email).await()
            viewModel.events.hide()
            viewModel.postSideEffect(PasswordResetEvent.ShowSuccess(email))
        } catch (e: FirebaseAuthInvalidUserException) {
            viewModel.events.hide()
            viewModel.updateState {
                val field = email.copy(error = UiText.EmojiIcon(R.string.login_forms_errorEmailNotFound))
                copy(email = field)
            }
        } catch (e: Exception) {
            viewModel.events.hide()
            viewModel.postSideEffect(PasswordResetEvent.ShowError(UiText.EmojiIcon(R.string.errors_errorTryLater)))
        }
    }
}
