/*
 * Runs one sensitive account operation under the loading indicator, then refreshes the user and
 * closes the auth sheet; if the sign-in is too old, the view model starts reauthentication
 * instead.
 */
package app.account.edit

import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException

internal class PerformOperationContinuation(
    viewModel: EditAccountViewModel,
    operation: SensitiveOperation,
) {

    private val viewModel = viewModel
    private val operation = operation

    suspend fun invokeSuspend() {
        viewModel.loadingTracker.show()
        try {
            operation.invoke()
            viewModel.userRepository.refreshUser()
            viewModel.postSideEffect(AuthSheetState.Close)
        } catch (e: FirebaseAuthRecentLoginRequiredException) {
            // The sign-in is too old for this operation; the user has to sign in again
            viewModel.startReauth()
        } catch (e: Exception) {
            // Other failures are only logged: no error message is posted and the sheet is not
            // closed.
            t60.a_2.a.d(e, "Error performing operation")
        } finally {
            viewModel.loadingTracker.hide()
        }
    }
}
