/*
 * Holds the password-reset form state and seeds the e-mail field from saved state under the
 * "email" key, or with empty text when that key is missing. The init block turns snapshot reads of
 * the field's text into a flow that lives as long as viewModelScope.
 */
package app.auth2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.TextField
import app.brarivel.lookup.EmailValidator
import viewmodel.BaseViewModel
import viewmodel.LoadingController
import kotlinx.coroutines.launch
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class EmailViewModel(
    internal val firebaseAuth: FirebaseAuth,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PasswordResetState, PasswordResetEvent>(
    PasswordResetState(
        email = TextField(validator = EmailValidator()).copy(
            textState = TextFieldState(savedStateHandle.get<String>("email") ?: "")
        )
    )
) {
    val events = LoadingController()

    /**
     * snapshotFlow also emits the starting text, so any error is cleared once at startup;
     * distinctUntilChanged skips emissions whose text equals the previous one.
     */
    init {
        // React to every change of the entered e-mail
        snapshotFlow { value.email.textState.text.toString() }
            .distinctUntilChanged()
            .onEach { updateState { copy(email = email.copy(error = null)) } }
            .launchIn(viewModelScope)
    }

    /** An address the validator refuses gets its error; a valid one is sent the reset mail. */
    fun onSendClick() {
        val field = value.email
        val result = field.validator?.resolve(field.value)
        if (result != null && !result.isValid) {
            updateState { copy(email = field.copy(wasChanged = true, error = result.errorMessage)) }
            return
        }
        viewModelScope.launch { SendPasswordResetEmail(this@EmailViewModel, field.value).run() }
    }
}
