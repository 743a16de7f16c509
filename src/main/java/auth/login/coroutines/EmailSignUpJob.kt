/*
 * Registers an account from the form's name, email and password. On success it continues to
 * completeSignIn with the email provider and a null user id. On failure it hides the loading
 * indicator and reports the error.
 */
package auth.login.coroutines

import app.auth.errors.AuthErrorMapper
import app.auth.errors.ServiceExecutor
import app.auth.errors.UiTextException
import app.brarivel.data.model.AuthProvider
import logging.ErrorLogger

suspend fun LoginViewModel.runEmailSignUp(form: SignUpState) {
    loadingIndicator.show()
    authUseCase.signUp(form.name.value, form.email.value, form.password.value)
        .onSuccess { completeSignIn(AuthProvider.EMAIL, null) }
        .onFailure { throwable ->
            loadingIndicator.hide()
            // Only this one exception type is kept in screen state; the sign-in flow also keeps a
            // second type there.
            if (throwable is ServiceExecutor) {
                updateState { withError(throwable) }
            } else if (throwable is UiTextException) {
                postSideEffect(LoginEffect.ShowError(throwable.errorText))
            } else {
                ErrorLogger.d(throwable, "Email sign up failed")
                postSideEffect(LoginEffect.ShowError(AuthErrorMapper.toErrorText(0, throwable)))
            }
        }
}
