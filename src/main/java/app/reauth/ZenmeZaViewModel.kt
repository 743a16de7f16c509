/*
 * Re-authenticates the signed-in Firebase user with their email and the typed password before
 * account deletion. A blank password is rejected locally. Otherwise the loader is shown around the
 * reauthenticate call, and the outcome becomes a success side effect, a field error or an error
 * dialog.
 */
package app.reauth

import androidx.lifecycle.viewModelScope
import app.auth.errors.FirebaseErrorMapper
import com.google.firebase.auth.EmailAuthProvider
import viewmodel.BaseViewModel
import viewmodel.LoadingController
import app.downloads.UserRepository
import app.input.InputErrorMapper
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

@HiltViewModel
class ZenmeZaViewModel @Inject constructor(
    val userRepository: UserRepository
) : BaseViewModel<ZenmeZaState, ReAuthResult>(ZenmeZaState()) {

    val events = LoadingController()

    fun onDeleteClick() {
        val currentUser = userRepository.currentUser
        // With no current user, or a user without an email, the click does nothing.
        val email = currentUser?.email ?: return
        val password = value.passwordField.value
        if (password.isBlank()) {
            updateState(InputErrorMapper)
            return
        }
        val credential = EmailAuthProvider.getCredential(email, password)
        viewModelScope.launch {
            try {
                events.show()
                currentUser.reauthenticate(credential).await()
                events.hide()
                postSideEffect(ReAuthResult.ReAuthSuccess)
            } catch (e: FirebaseAuthInvalidCredentialsException) {
                // A rejected password is reported on the field itself, without a dialog.
                updateState(StateMapper)
                events.hide()
            } catch (e: Exception) {
                // Any other failure is logged and mapped to a message that the screen shows in an
                // alert dialog.
                Timber.e(e, "onDeleteClick reauth error")
                events.hide()
                postSideEffect(
                    ReAuthResult.ShowError(FirebaseErrorMapper.toErrorResult(e))
                )
            }
        }
    }
}
