/*
 * Runs the onboarding welcome screen. On creation it logs a shown event, may post a one-time
 * notification-permission request, and connects the observed user stream to the view-model scope
 * through ObserveUserStateAction. A next-step click sets the loading flag, calls the
 * payment-branch fetch, asks OnboardingNavigator for the step after Paywall and posts it as a
 * navigation event. The loading flag blocks repeat clicks and is cleared in a finally block.
 */
package app.brarivel.ui.welcome

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import viewmodel.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.OnboardingNavigator
import app.onboarding.OnboardingState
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
    val onboardingNavigator: OnboardingNavigator,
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
                withContext(Dispatchers.Default) {
                    // The flag is stored before the event is posted, so later instances skip the
                    // request even if the user never answers the dialog.
                    storageDataSource.prefs.edit().putBoolean("notification_permission_was_shown", true).apply()
                }
                postSideEffect(WelcomeEvent.AskNotificationPermission)
            }
        }
        val userFlow = userRepository.observeUser().distinctUntilChanged()
        userFlow.onEach { ObserveUserStateAction(it, this).run() }.launchIn(viewModelScope)
    }

    internal suspend fun checkPaymentStatus() {
        updateState { copy(isLoading = true) }
        try {
            paymentBranch.fetchIsQuasaVia()
            val nextStep = onboardingNavigator.nextStep(OnboardingState.WelcomeScreenState.INSTANCE)
            postSideEffect(WelcomeEvent.NavigateToOnboardingStep(nextStep))

        } finally {
            // This runs on success and on failure, so an exception from the fetch or the navigator
            // never leaves the screen stuck loading; the exception still leaves the coroutine.
            updateState { copy(isLoading = false) }
        }
    }

    fun navigateToNextStepClick() {
        // Setting the flag synchronously here, before the coroutine starts, means a second tap in
        // that gap is ignored too.
        if (value.isLoading) return
        updateState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                checkPaymentStatus()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The loading flag is already cleared; the user can tap again.
            }
        }
    }
}
