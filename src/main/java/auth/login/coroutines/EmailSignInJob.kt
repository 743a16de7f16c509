/*
 * Signs in with email and password. The loading indicator goes up first. On success, the returned
 * user id goes to completeSignIn under the email provider. On failure, the indicator is hidden and
 * the error is reported.
 */
package auth.login.coroutines

import app.auth.errors.AuthErrorMapper
import app.auth.errors.ServiceExecutor
import app.auth.errors.SourceExecutor
import app.auth.errors.UiTextException
import app.brarivel.data.model.AuthProvider
import logging.ErrorLogger

suspend fun LoginViewModel.runEmailSignIn(form: SignInState) {
    loadingIndicator.show()
    emailAuthUseCase.signIn(form.email.value, form.password.value)
        .onSuccess { result -> completeSignIn(AuthProvider.EMAIL, result.userId) }
        .onFailure { throwable ->
            loadingIndicator.hide()
            // Both of the first two exception types become screen state. Any other failure becomes
            // a ShowError effect.
            when (throwable) {
                is ServiceExecutor -> updateState { withError(throwable) }
                is SourceExecutor -> updateState { withError(throwable) }
                is UiTextException -> postSideEffect(LoginEffect.ShowError(throwable.errorText))
                else -> {
                    // Only unclassified failures are logged before the mapper builds a generic
                    // message.
                    ErrorLogger.d(throwable, "Email sign in failed")
                    postSideEffect(LoginEffect.ShowError(AuthErrorMapper.toErrorText(0, throwable)))
                }
            }
        }
}
