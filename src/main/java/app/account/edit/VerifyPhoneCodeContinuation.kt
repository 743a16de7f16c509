/*
 * Finishes a phone-code verification: for a phone change it refreshes the user, and for a
 * reauthentication it runs the view model's save; either way it then closes the auth sheet.
 * Failures are logged and shown as an error message.
 */
package app.account.edit

import app.auth.errors.AuthErrorMapper

internal class VerifyPhoneCodeContinuation(
    viewModel: EditAccountViewModel,
    result: EditAccountAction,
) {

    private val viewModel = viewModel
    private val result = result

    suspend fun invokeSuspend() {
        viewModel.loadingTracker.show()
        try {
            if (result is EditAccountAction.ChangePhone) {
                viewModel.userRepository.refreshUser()
                viewModel.loadingTracker.hide()
                viewModel.postSideEffect(AuthSheetState.Close)
            } else if (result is EditAccountAction.ReAuthenticate) {
                viewModel.save()
                viewModel.loadingTracker.hide()
                viewModel.postSideEffect(AuthSheetState.Close)
            }
        } catch (e: Exception) {
            t60.a_2.a.d(e, "Error verifying phone code")
            val errorMessage = AuthErrorMapper.toErrorText(0, e)
            viewModel.postSideEffect(AuthSheetState.ShowError(errorMessage))
        } finally {
            viewModel.loadingTracker.hide()
            // Cleared on every outcome, including a result that matches neither branch.
            viewModel.pendingReauth = null
        }
    }
}
