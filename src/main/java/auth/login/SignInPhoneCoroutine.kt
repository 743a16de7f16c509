/*
 * Starts phone sign-in by requesting a verification code, after recording the phone provider as
 * the one in flight. On success it emits the effect that starts phone auth; on failure it stops
 * loading and maps the error.
 */
package auth.login

import app.auth.errors.AuthAction
import app.auth.errors.AuthApiError
import app.auth.errors.AuthErrorMapper
import app.auth.errors.UserExistsError
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.AuthProvider

internal suspend fun LoginViewModel.signInPhone(phoneNumber: String) {
    loadingState.show()
    val provider = AuthProvider.PHONE_NUMBER
    saveProviderInFlight(provider)
    metricsRepository.trackEvent(AnalyticsEvent.SignUpProvider(provider))
    subscriptionRepository.requestPhoneCode(phoneNumber).onSuccess {
        // Loading stays on in this branch; only the failure branch stops it.
        postSideEffect(LoginEffect.StartPhoneAuth(phoneNumber))
    }.onFailure { throwable ->
        loadingState.hide()
        reportSignInError(throwable, AuthProvider.PHONE_NUMBER, AuthAction.USER_EXISTS)
        when (throwable) {
            is UserExistsError -> updateState { copy(signInState = signInState.copy(phone = signInState.phone.copy(error = throwable.reason()))) }
            is AuthApiError -> reportAuthFailure(throwable.reason())
            else -> reportAuthFailure(AuthErrorMapper.toErrorResult(throwable = throwable))
        }
    }
}
