/*
 * Runs the onboarding welcome screen. On creation it logs a shown event, may post a one-time
 * notification-permission request, and connects the observed user stream to the view-model scope
 * through ObserveUserStateAction. A next-step click sets the loading flag, calls the
 * payment-branch fetch, asks OnboardingNavigator for the step after Paywall and posts it as a
 * navigation event. The loading flag blocks repeat clicks and is cleared in a finally block.
 */
package app.brarivel.ui.welcome

import androidx.lifecycle.viewModelScope
import androidx.work.j
import app.brarivel.data.model.AnalyticsEvent
import viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o50.y0_2
import onboarding.OnboardingNavigator
import onboarding.OnboardingStep
import r50.i0_2
import app.downloads.AnalyticsTracker
import app.downloads.OnboardingRepository
import app.downloads.UserRepository
import app.content.strapi.StorageDataSource
import app.subscription.PaymentBranch
import welcome.NotificationPermission
import welcome.ObserveUserStateAction
import welcome.WelcomeUiState

class WelcomeScreenViewModel(
    metricsRepository: AnalyticsTracker,
    val onBoardingRepository: OnboardingRepository,
    val storageDataSource: StorageDataSource,
    val permissionChecker: NotificationPermission,
    val billingRepository: OnboardingNavigator,
    userRepository: UserRepository,
    val paymentBranch: PaymentBranch,
) : BaseViewModel<WelcomeUiState, WelcomeEvent>(
    WelcomeUiState(isLoading = false)
) {

    init {
        metricsRepository.trackEvent(AnalyticsEvent.OnboardingWelcomeScreenShown)

        viewModelScope.launch {
            // Ask for the notification permission only once and only while it is not granted
            if (!storageDataSource.prefs.getBoolean("notification_permission_was_shown", false) && !permissionChecker.isGranted()) {
                withContext(y0_2.a) {
                    // The flag is stored before the event is posted, so later instances skip the
                    // request even if the user never answers the dialog.
                    storageDataSource.prefs.edit().putBoolean("notification_permission_was_shown", true).apply()
                }
                postSideEffect(WelcomeEvent.AskNotificationPermission)
            }
        }
        val userFlow = j.j(userRepository.observeUser())
        j.s(i0_2(ObserveUserStateAction(this, null), userFlow), viewModelScope)
    }

    private suspend fun checkPaymentStatus() {
        updateState { it.copy(isLoading = true) }
        try {
            paymentBranch.fetchIsQuasaVia()
            val nextStep = billingRepository.nextStep(OnboardingStep.Paywall)
            postSideEffect(WelcomeEvent.NavigateToOnboardingStep(nextStep))

        } finally {
            // This runs on success and on failure, so an exception from the fetch or the navigator
            // never leaves the screen stuck loading; the exception still leaves the coroutine.
            updateState { it.copy(isLoading = false) }
        }
    }

    fun navigateToNextStepClick() {
        // Setting the flag synchronously here, before the coroutine starts, means a second tap in
        // that gap is ignored too.
        if (value.isLoading) return
        updateState { it.copy(isLoading = true) }
        viewModelScope.launch { checkPaymentStatus() }
    }
}
