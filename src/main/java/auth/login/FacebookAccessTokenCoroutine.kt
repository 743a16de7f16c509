/*
 * Signs in with a Facebook access token through firebaseFunctions, then finishes sign-in or
 * reports the failure. Loading starts first and is stopped only on the failure path.
 */
package auth.login

import app.brarivel.data.model.AuthProvider
import com.facebook.AccessToken
import app.auth.errors.AuthApiError
import app.auth.errors.AuthAction
import app.auth.errors.FirebaseErrorMapper

internal class FacebookAccessTokenCoroutine(
    private val viewModel: LoginViewModel,
    private val token: AccessToken,
) {
    suspend fun run() {
        viewModel.loadingState.show()
        val getAnonymousTokenResult = viewModel.navigationEvents.signInWithFacebook(token)
        getAnonymousTokenResult
            .onSuccess {
                viewModel.completeSignIn(AuthProvider.FACEBOOK, it.token)
            }
            .onFailure { e ->
                viewModel.loadingState.hide()
                viewModel.reportSignInError(e, AuthProvider.FACEBOOK, AuthAction.SIGN_IN_WITH_CREDENTIAL)
                if (e is AuthApiError) {
                    viewModel.reportAuthFailure(e.authError())
                } else {
                    // Errors that are not AuthApiError are mapped by FirebaseErrorMapper, with 0
                    // as the code argument, before being reported.
                    viewModel.reportAuthFailure(FirebaseErrorMapper.map(0, e))
                }
            }
    }
}
