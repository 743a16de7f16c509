/*
 * Holds the email that the reset went to and, when asked, sends the screen an event carrying the
 * available email clients.
 */
package passwordreset

import androidx.lifecycle.SavedStateHandle
import viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasswordResetSentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val emailClientsProvider: MailClients,
) : BaseViewModel<PasswordResetSentState, PasswordResetSentEvent>(
    PasswordResetSentState("")
) {
    /**
     * The email argument must be present in the saved state; a missing one throws when the view
     * model is created.
     */
    private val email: String = savedStateHandle["email"]!!
    init {
        // Replaces the empty email of the initial state with the argument.
        updateState {
            copy(email = this@PasswordResetSentViewModel.email)
        }
    }

    fun onOpenEmailClick() {
        postSideEffect(PasswordResetSentEvent.OpenEmailClientBottomSheet(emailClientsProvider.getEmailClients()))
    }
}
