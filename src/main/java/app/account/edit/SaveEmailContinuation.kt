/*
 * Saves a new email address for the signed-in user under the loading indicator. When a password is
 * given, the user is first reauthenticated with their current email; then the email is updated,
 * the user refreshed, the token stored and the auth sheet closed. A wrong password and a too-old
 * sign-in each become a state update, and any other failure becomes an error message on the sheet.
 */
package app.account.edit

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseUser
import app.auth.errors.AuthErrorMapper
import app.interaction.InteractionUtils
import app.brarivel.functions.ActionFunction
import app.brarivel.functions.StateFunction

internal class SaveEmailContinuation(
    viewModel: EditAccountViewModel,
    password: String?,
    user: FirebaseUser,
    newEmail: String,
    token: String,
    action: EditState.EditEmail,
) {

    private val viewModel = viewModel
    private val password = password
    private val user = user
    private val newEmail = newEmail
    private val token = token
    private val action = action

    suspend fun invokeSuspend() {
        viewModel.loadingTracker.show()
        try {
            if (password != null) {
                val authCredential = InteractionUtils.createEmailCredential(
                    user.email!!,
                    password
                )
                // On a rejected password the state is updated and the method returns early, so the
                // email is left unchanged; the finally block still hides the loader.
                try {
                    b0.f_2.c(user.reauthenticate(authCredential))
                } catch (e: FirebaseAuthInvalidCredentialsException) {
                    viewModel.updateState(
                        ActionFunction(action, 1)
                    )
                    return
                }
            }
            viewModel.userRepository.updateEmail(newEmail)
            viewModel.userRepository.refreshUser()
            viewModel.prefs.save(token)
            viewModel.postSideEffect(AuthSheetState.Close)
        } catch (e: FirebaseAuthRecentLoginRequiredException) {
            viewModel.updateState(
                StateFunction(action, 1)
            )
        } catch (e: Exception) {
            t60.a_2.a.d(e, "Error changing email")
            val errorMessage = AuthErrorMapper.toErrorText(0, e)
            viewModel.postSideEffect(
                AuthSheetState.ShowError(errorMessage)
            )
        } finally {
            viewModel.loadingTracker.hide()
        }
    }
}
