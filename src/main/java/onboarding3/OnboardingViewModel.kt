/*
 * Decides where onboarding starts. Creating the view model launches DetermineStartRouteCoroutine
 * with itself. resolveNextStep maps repository state and the payment branch to an OnboardingRoute.
 */
package onboarding3

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.brarivel.ui.onboarding.v2.DetermineStartRouteCoroutine
import app.brarivel.ui.onboarding.v2.OnboardingNavEvent
import viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import app.subscription.PaymentBranch
import questions.OnboardingQuestion
import app.downloads.OnboardingRepository
import app.downloads.UserRepository
import onboarding.OnboardingNavigator
import onboarding.OnboardingStep
import app.content.strapi.StorageDataSource

internal class OnboardingViewModel(
    private val context: Context,
    private val storageDataSource: StorageDataSource,
    private val onBoardingRepository: OnboardingRepository,
    private val firebaseStorage: com.google.firebase.storage.c_2,
    private val userRepository: UserRepository,
    private val onboardingFlow: OnboardingNavigator,
    private val paymentBranch: PaymentBranch,
) : BaseViewModel<Any, OnboardingNavEvent>(Any()) {

    init {
        // Runs from init, so the work starts as soon as the view model exists and is cancelled
        // with viewModelScope.
        viewModelScope.launch(block = DetermineStartRouteCoroutine(this@OnboardingViewModel, null))
    }

    internal suspend fun resolveNextStep(): OnboardingRoute {
        // Finished onboarding: completeOnboarding runs first, then the step after Paywall is
        // checked. Only ProductRequest maps to the subscription route; every other step maps to
        // personalization.
        return if (onBoardingRepository.isOnboardingDone()) {
            storageDataSource.completeOnboarding()
            val next = onboardingFlow.nextStep(OnboardingStep.Paywall)
            if (next == OnboardingStep.ProductRequest) {
                OnboardingRoute.OnboardingSubscriptionRoute
            } else {
                OnboardingRoute.PersonalizationRoute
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
