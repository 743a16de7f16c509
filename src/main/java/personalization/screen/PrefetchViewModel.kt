package personalization.screen

import androidx.lifecycle.viewModelScope
import app.onboarding.OnboardingNavigator
import viewmodel.StateViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrefetchViewModel(
    private val dataSource: OnboardingNavigator
) : StateViewModel<PersonalizationState, PersonalizationAction>(
    initialState = PersonalizationState(PersonalizationImages.onboardingImages, 55)
) {
    init {
        // The job runs in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch {
            dataSource.startPersonalizationJob(this@PrefetchViewModel)
        }
    }

    // Updates the state once per range, waiting delayTime after each update.
    suspend fun fillUserIdsWithDelay(ranges: List<Pair<Int, Int>>, delayTime: Long) {
        ranges.forEach { (start, end) ->
            updateState { it.copy(userIds = IntRange(start, end).toList()) }
            // The delay also follows the last update, so the call returns only after that last
            // wait.
            delay(delayTime)
        }
    }

    // Runs each action after waiting its own delay, one after another.
    suspend fun runDelayedActions(vararg actions: Pair<Long, suspend () -> Unit>) {
        actions.forEach { (delayTime, action) ->
            delay(delayTime)
            action()
        }
    }
}
