/*
 * Works out where onboarding should start and publishes that once as the view model's state, from
 * a coroutine launched at construction. An unanswered gender question yields a Gender destination.
 * Otherwise the navigator's step after the carousel chooses between Subscription and Onboarding.
 */
package app.onboarding3

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.brarivel.ui.onboarding.v2.NavigationEvent
import kotlinx.coroutines.launch
import questionnaire.QuestionType
import repository.OnboardingRepository
import repository.UserRepository
import settings.SettingsStore
import app.onboarding.OnboardingNavigator
import app.onboarding.OnboardingState
import storage.StorageDataSource
import viewmodel.StateViewModel

class OnboardingViewModel(
    private val context: Context,
    private val storageDataSource: StorageDataSource,
    private val onBoardingRepository: OnboardingRepository,
    private val settings: SettingsStore,
    private val userRepository: UserRepository,
    private val eventHandler: OnboardingNavigator,
) : StateViewModel<Any, NavigationEvent>(initialValue = Any()) {

    init {
        viewModelScope.launch {
            determineStartRoute()
        }
    }

    private suspend fun determineStartRoute() {
        val startDestination = resolveStartDestination()
        // The state type is Any and begins as a plain Any(), so observers must check whether the
        // value is a StartDestination before using it.
        setState { startDestination }
    }

    private suspend fun resolveStartDestination(): StartDestination {
        if (!onBoardingRepository.isGenderAnswered()) {
            return StartDestination.Gender(QuestionType.GENDER)
        }
        
        // This runs before the navigator is asked for the next step, so it is called whether the
        // start ends up as Subscription or Onboarding.
        storageDataSource.markOnboardingCompleted()
        val carouselStart = eventHandler.nextStep(OnboardingState.CarouselState)
        return if (carouselStart == OnboardingState.SubscriptionState) {
            StartDestination.Subscription
        } else {
            StartDestination.Onboarding
        }
    }
}
