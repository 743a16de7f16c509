package personalization.screen

import androidx.lifecycle.viewModelScope
import onboarding.OnboardingNavigator
import ff.PersonalizationEvent
import ff.PersonalizationState
import ff.ProgressUpdate
import ff.StartPersonalizationCoroutine
import viewmodel.StateViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrefetchViewModel(
    val onboardingNavigator: OnboardingNavigator
) : StateViewModel<PersonalizationState, PersonalizationEvent>(
    initialState = PersonalizationState(images = PersonalizationImages.onboardingImages)
) {
    init {
        // The job runs in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch {
            StartPersonalizationCoroutine(this@PrefetchViewModel).run()
        }
    }

    // Sets each progress value with its phase text, waiting delayTime after each update.
    suspend fun animateProgress(phases: List<Pair<Int, Int>>, delayTime: Long) {
        phases.forEach { (progress, textResId) ->
            updateState(ProgressUpdate(progress, textResId))
            // The delay also follows the last update, so the call returns only after that last
            // wait.
            delay(delayTime)
        }
    }

    // Runs each action after waiting its own delay, one after another.
    suspend fun runTimedSteps(vararg actions: Pair<Long, suspend () -> Unit>) {
        actions.forEach { (delayTime, action) ->
            delay(delayTime)
            action()
        }
    }
}
