/*
 * Signs in with a Google ID token through preferences.signIn. On success, the returned user id
 * goes to completeSignIn under the Google provider. On failure, the loading indicator is hidden
 * and a ShowError effect is posted.
 */
package auth.login.coroutines

import app.auth.errors.AuthErrorMapper
import app.auth.errors.UiTextException
import app.brarivel.data.model.AuthProvider
import logging.ErrorLogger

suspend fun LoginViewModel.runGoogleSignInCredential(idToken: String) {
    loadingIndicator.show()
    preferences.signIn(idToken)
        .onSuccess { result -> completeSignIn(AuthProvider.GOOGLE, result.userId) }
        .onFailure { throwable ->
            loadingIndicator.hide()
            // No failure here is stored in screen state.
            if (throwable is UiTextException) {
                postSideEffect(LoginEffect.ShowError(throwable.errorText))
            } else {
                ErrorLogger.d(throwable, "Google sign in failed")
                postSideEffect(LoginEffect.ShowError(AuthErrorMapper.toErrorText(0, throwable)))
            }
        }
}
