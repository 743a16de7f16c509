/*
 * Reads the required email argument from saved state and copies it into the screen state,
 * replacing the empty email the state starts with; the !! makes creation throw when the key is
 * absent.
 */
package app.auth.passwordreset

import androidx.lifecycle.SavedStateHandle
import viewmodel.StateViewModel

class PasswordResetSentViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: PasswordResetSentNavigator,
) : StateViewModel<PasswordResetSentState, PasswordResetSentEvent>(PasswordResetSentState("")) {

    private val email = savedStateHandle.get<String>("email")!!

    init {
        updateState { copy(email = email) }
    }

}
