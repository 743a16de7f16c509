/*
 * Signs in with the sign-in form's email and password and passes the returned token to the shared
 * completion step; on failure it stops loading and reports the error before choosing a reaction.
 */
package auth.login

import app.auth.errors.AuthAction
import app.auth.errors.AuthApiError
import app.auth.errors.AuthErrorMapper
import app.auth.errors.EmailAlreadyInUseError
import app.auth.errors.InvalidCredentialError
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.AuthProvider

internal suspend fun LoginViewModel.signInEmail(
    signInState: SignInState,
) {
    loadingState.show()
    metricsRepository.trackEvent(AnalyticsEvent.SignUpProvider(AuthProvider.EMAIL))
    sessionRepository.signInWithEmail(
        email = signInState.email.value,
        password = signInState.password.value,
    ).onSuccess { result ->
        completeSignIn(AuthProvider.EMAIL, result.token)
    }.onFailure { throwable ->
        loadingState.hide()
        reportSignInError(throwable, AuthProvider.EMAIL, AuthAction.SIGN_IN_WITH_CREDENTIAL)
        // Cases are checked in order: the known email and credential errors change the form's
        // sign-in type, API errors supply their own reason, and anything else goes through the
        // error mapper.
        when (throwable) {
            is EmailAlreadyInUseError -> updateState { copy(signInState = signInState.copy(email = signInState.email.copy(error = throwable.reason()))) }
            is InvalidCredentialError -> updateState {
                copy(signInState = signInState.copy(password = signInState.password.copy(error = throwable.reason())))
            }

            is AuthApiError -> reportAuthFailure(throwable.reason())
            else -> reportAuthFailure(AuthErrorMapper.toErrorResult(throwable = throwable))
        }
    }
}
