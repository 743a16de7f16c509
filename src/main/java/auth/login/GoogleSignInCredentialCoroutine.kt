/*
 * Signs in with a Google ID token through googleSignInUseCase, then finishes sign-in or reports
 * the failure. Loading starts first and is stopped only on the failure path.
 */
package auth.login

import app.brarivel.data.model.AuthProvider
import app.auth.errors.AuthApiError
import app.auth.errors.AuthAction
import app.auth.errors.FirebaseErrorMapper

internal class GoogleSignInCredentialCoroutine(
    private val viewModel: LoginViewModel,
    private val idToken: String,
) {
    suspend fun run() {
        viewModel.loadingState.show()
        val getAnonymousTokenResult = viewModel.ioDispatcher.signIn(idToken)
        getAnonymousTokenResult
            .onSuccess {
                viewModel.completeSignIn(AuthProvider.GOOGLE, it.token)
            }
            .onFailure { e ->
                viewModel.loadingState.hide()
                viewModel.reportSignInError(e, AuthProvider.GOOGLE, AuthAction.SIGN_IN_WITH_CREDENTIAL)
                if (e is AuthApiError) {
                    viewModel.reportAuthFailure(e.authError())
                } else {
                    // Any throwable that is not an AuthApiError is mapped by FirebaseErrorMapper
                    // with 0 as the code argument.
                    viewModel.reportAuthFailure(FirebaseErrorMapper.map(0, e))
                }
            }
    }
}
