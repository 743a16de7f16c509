/*
 * Runs a scripted onboarding progress screen: on creation it loads personalization images off the
 * main thread into a card list and starts four timed scrollbar phases. Each phase builds a
 * ScrollbarState with createState, publishes it, and waits out its full animation before the next
 * one. After the last phase it emits a fade-out event and, 1900 ms later, an event to move to the
 * next carousel.
 */
package app.brarivel.ui.onboarding.personalization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.repository.OnBoardingRepository
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.onboarding.personalization.model.PersonalizationEvent
import app.brarivel.ui.onboarding.personalization.model.ScrollbarState
import app.brarivel.ui.onboarding.personalization.model.SlidingCardItem
import app.brarivel.ui.utils.Event
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingPersonalizationViewModel : BaseViewModel() {

    @Inject
    lateinit var onboardingRepository: OnBoardingRepository

    /**
     * Length of each phase in milliseconds, as passed to delay; createState splits it into
     * startDuration and endDuration.
     */
    private val onePhaseDuration = 2500L

    internal val _list = MutableLiveData<List<SlidingCardItem>>()
    val list: LiveData<List<SlidingCardItem>> = _list

    internal val _events = MutableLiveData<Event<PersonalizationEvent>>()
    val events: LiveData<Event<PersonalizationEvent>> = _events

    internal val _scrollbarState = MutableLiveData<ScrollbarState>()
    val scrollbarState: LiveData<ScrollbarState> = _scrollbarState

    /**
     * Both jobs start when the view model is built, so observers get data without any call from
     * the UI.
     */
    init {
        generateImages()
        processStates()
    }

    // Starts the bar at a random point inside the phase and splits the phase time around it
    internal fun createState(startPercent: Int, targetPercent: Int, text: String): ScrollbarState {
        // The stop point ranges from startPercent up to, but not including, targetPercent; every
        // phase below has a higher target than start, so the range is never empty.
        val randomValue = Random.nextLong(startPercent.toLong(), targetPercent.toLong())
        // Integer arithmetic: for 0..15, 2500 / 150 = 16, and a random value of 7 gives 112 ms;
        // for 15..45, 2500 / 300 = 8, and 30 gives 240 - 15 = 225 ms.
        val startDuration =
            onePhaseDuration / (targetPercent * 10 - startPercent * 10) * randomValue - startPercent
        return ScrollbarState(
            endValue = randomValue.toInt(),
            text = text,
            targetValue = targetPercent,
            startDuration = startDuration,
            endDuration = onePhaseDuration - startDuration,
            endDelay = randomDelay()
        )
    }

    private fun generateImages() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // This runs on the IO dispatcher, so the list is set with postValue rather than by
                // assigning value.
                _list.postValue(onboardingRepository.getPersonalizationImages().map(::SlidingCardItem))
            }
        }
    }

    private fun processStates() {
        viewModelScope.launch {
            // Running on Main lets each phase assign value directly, so states reach observers in
            // order.
            withContext(Dispatchers.Main) {
                delay(4000)
                // Each wait totals 2500 ms plus an endDelay of 0 to 299 ms, so the next state is
                // published only after this one finishes.
                createState(
                    startPercent = 0,
                    targetPercent = 15,
                    text = context.getString(R.string.onboarding_personalisation_analysingPhase)
                ).also { _scrollbarState.value = it }
                    .run { delay(startDuration + endDelay + endDuration) }
                createState(
                    startPercent = 15,
                    targetPercent = 45,
                    text = context.getString(R.string.onboarding_personalisation_searchingPhase)
                ).also { _scrollbarState.value = it }
                    .run { delay(startDuration + endDelay + endDuration) }
                createState(
                    startPercent = 45,
                    targetPercent = 79,
                    text = context.getString(R.string.onboarding_personalisation_diversifyingPhase)
                ).also { _scrollbarState.value = it }
                    .run { delay(startDuration + endDelay + endDuration) }
                createState(
                    startPercent = 79,
                    targetPercent = 100,
                    text = context.getString(R.string.onboarding_personalisation_personalisationPhase)
                ).also { _scrollbarState.value = it }
                    .run { delay(startDuration + endDelay + endDuration) }
                // After the 100 percent phase, the screen fades out and gets 1900 ms before moving
                // on.
                _events.value = Event(PersonalizationEvent.FADE_OUT)
                delay(1900)
                _events.value = Event(PersonalizationEvent.NEXT_CAROUSEL)
            }
        }
    }

    /**
     * Upper bound is exclusive, so the pause added after each phase is 0 to 299 ms.
     */
    private fun randomDelay(): Long {
        return Random.nextLong(0, 300)
    }
}
