/*
 * Decides where onboarding starts. Creating the view model launches DetermineStartRouteCoroutine
 * with itself. resolveNextStep maps repository state and the payment branch to an OnboardingRoute.
 */
package onboarding3

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.brarivel.ui.onboarding.v2.determineStartRoute
import app.brarivel.ui.onboarding.v2.OnboardingNavEvent
import viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import app.subscription.PaymentBranch
import question.OnboardingQuestion
import app.downloads.OnboardingRepository
import app.downloads.UserRepository
import onboarding.OnboardingNavigator
import app.onboarding.OnboardingState
import app.content.strapi.StorageDataSource

internal class OnboardingViewModel(
    internal val context: Context,
    internal val storageDataSource: StorageDataSource,
    private val onBoardingRepository: OnboardingRepository,
    // An R8-merged helper object that nothing here reads.
    private val firebaseStorage: Any,
    internal val userRepository: UserRepository,
    private val onboardingFlow: OnboardingNavigator,
    private val paymentBranch: PaymentBranch,
) : BaseViewModel<Any, OnboardingNavEvent>(Any()) {

    init {
        // Runs from init, so the work starts as soon as the view model exists and is cancelled
        // with viewModelScope.
        viewModelScope.launch { determineStartRoute() }
    }

    internal suspend fun resolveNextStep(): OnboardingRoute {
        // Finished onboarding: completeOnboarding runs first, then the step after Paywall is
        // checked. Only ProductRequest maps to the subscription route; every other step maps to
        // personalization.
        return if (onBoardingRepository.isOnboardingCompleted()) {
            storageDataSource.completeOnboarding()
            val next = onboardingFlow.nextStep(OnboardingState.WelcomeScreenState.INSTANCE)
            if (next == OnboardingState.SubscriptionState.INSTANCE) {
                OnboardingRoute.OnboardingSubscriptionRoute.instance
            } else {
                OnboardingRoute.PersonalizationRoute.instance
            }
        } else {
            // Unfinished onboarding starts with GENDER when cloud payments apply, otherwise GOAL.
            val isQuasaVia = paymentBranch.fetchIsQuasaVia()
            OnboardingRoute.QuestionRoute(
                if (isQuasaVia) OnboardingQuestion.GENDER else OnboardingQuestion.GOAL
            )
        }
    }
}
