/*
 * Merges an Apple credential that collided with an existing account into the current anonymous
 * user, then finishes sign-in or reports the failure. Loading starts before the merge call and is
 * stopped here only on failure. On success, completeSignIn receives the merged token.
 */
package auth.login

import app.brarivel.data.model.AuthProvider
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import app.auth.errors.AuthApiError
import app.auth.errors.AuthAction
import app.auth.errors.FirebaseErrorMapper

// Resolves an Apple credential collision against the current anonymous user.
internal class AppleAnonymousMergeCoroutine(
    private val viewModel: LoginViewModel,
    private val collisionException: FirebaseAuthUserCollisionException,
    private val anonymousUser: FirebaseUser?,
) {
    suspend fun run() {
        viewModel.loadingState.show()
        val mergeResult = viewModel.appleSignInUseCase.mergeAnonymous(collisionException, anonymousUser)
        mergeResult
            .onSuccess {
                viewModel.completeSignIn(AuthProvider.APPLE, it.token)
            }
            .onFailure { e ->
                viewModel.loadingState.hide()
                // Every failure is reported with the APPLE provider. An AuthApiError supplies its
                // own auth error, and any other throwable goes through FirebaseErrorMapper with 0
                // as the code argument.
                viewModel.reportSignInError(e, AuthProvider.APPLE, AuthAction.SIGN_IN_WITH_CREDENTIAL)
                if (e is AuthApiError) {
                    viewModel.reportAuthFailure(e.authError())
                } else {
                    viewModel.reportAuthFailure(FirebaseErrorMapper.map(0, e))
                }
            }
    }
}
