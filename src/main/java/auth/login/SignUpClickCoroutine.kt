/*
 * Creates an email account from the sign-up form and routes the result: success goes to the shared
 * completion step, while failure stops loading, is reported, and becomes a UI reaction.
 */
package auth.login

import app.auth.errors.AuthAction
import app.auth.errors.AuthApiError
import app.auth.errors.AuthErrorMapper
import app.auth.errors.EmailAlreadyInUseError
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.AuthProvider

internal suspend fun LoginViewModel.signUpClick(
    signUpState: SignUpState,
) {
    loadingState.show()
    metricsRepository.trackEvent(AnalyticsEvent.SignUpProvider(AuthProvider.EMAIL))
    userRepository.signUp(
        displayName = signUpState.name.value,
        email = signUpState.email.value,
        password = signUpState.password.value,
    ).onSuccess {
        // No ID token is passed here, whereas the email sign-in path passes the token returned by
        // its session call.
        completeSignIn(AuthProvider.EMAIL, emailSentTo = null)
    }.onFailure { throwable ->
        loadingState.hide()
        reportSignInError(throwable, AuthProvider.EMAIL, AuthAction.CREATE_USER)
        // An already-used email switches the form to the existing-account type instead of showing
        // an error message.
        when (throwable) {
            is EmailAlreadyInUseError -> updateState { copy(signUpState = signUpState.copy(email = signUpState.email.copy(error = throwable.reason()))) }
            is AuthApiError -> reportAuthFailure(throwable.reason())
            else -> reportAuthFailure(AuthErrorMapper.toErrorResult(throwable = throwable))
        }
    }
}
