/*
 * Re-authenticates the signed-in user with their email and the typed password before account
 * deletion. A wrong password becomes a field error in state, other failures are logged and posted
 * as ShowError, and success posts ReAuthSuccess.
 */
package zenmeza

import androidx.lifecycle.viewModelScope
import app.auth.createEmailCredential
import app.auth.errors.AuthErrorMapper
import app.callbacks.ErrorLogger
import app.data.repository.UserRepository
import app.brarivel.R
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import ui.text.TextRes
import viewmodel.LoadingIndicatorState
import viewmodel.StateViewModel

@HiltViewModel
internal class ZenmeZaViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : StateViewModel<ZenmeZaState, ReAuthResult>(ZenmeZaState()) {

    val loader = LoadingIndicatorState()

    fun onDeleteClick() {
        // With no signed-in user, or no email on the account, the click does nothing, since no
        // email credential can be built.
        val user = userRepository.authProvider.currentUser ?: return
        val email = user.email ?: return
        val password = value.passwordField.value

        // Blank input, including whitespace only, sets an empty-field error and skips the network
        // call.
        if (password.isBlank()) {
            updateState { copy(passwordField = passwordField.copy(error = TextRes(R.string.error_messages_fieldCannotBeEmpty))) }
            return
        }
        val credential = createEmailCredential(email, password)

        viewModelScope.launch {
            try {
                // Each branch below hides the loader itself, so every path ends with it closed.
                loader.show()
                user.reauthenticate(credential).await()
                loader.hide()
                postSideEffect(ReAuthResult.ReAuthSuccess)
            } catch (e: FirebaseAuthInvalidCredentialsException) {
                updateState { copy(passwordField = passwordField.copy(error = TextRes(R.string.error_messages_wrongPassword))) }
                loader.hide()
            } catch (e: Exception) {
                ErrorLogger.d(e, "onDeleteClick reauth error")
                loader.hide()
                postSideEffect(ReAuthResult.ShowError(AuthErrorMapper.toErrorText(0, e)))
            }
        }
    }
}
