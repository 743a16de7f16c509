/*
 * Drives a short carousel shown either during onboarding or for the mood tracker, with the variant
 * taken from the "type" saved-state entry. The first read of list tracks a shown event and builds
 * the pages. After that, page changes report from/to metrics. The next button emits one navigation
 * event whose target depends on the type and, for onboarding, on subscription status.
 */
package app.brarivel.ui.onboarding.carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.brarivel.R
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.MeditationGoal
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.feature.subscription.HasSubscription
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.onboarding.carousel.model.CarouselEvent
import app.brarivel.ui.onboarding.carousel.model.CarouselPage
import app.brarivel.ui.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

class OnboardingCarouselViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    @Inject lateinit var storageDataSource: StorageDataSource
    @Inject lateinit var metricsRepository: MetricsRepository
    @Inject lateinit var hasSubscription: HasSubscription

    private val _list = MutableLiveData<List<CarouselPage>>()
    /**
     * The lazy delegate runs start() on the first read only, so the shown event is tracked and the
     * pages are built once per ViewModel, even if list is observed again later.
     */
    val list: LiveData<List<CarouselPage>> by lazy { start(); _list }
    private val _events = MutableLiveData<Event<CarouselEvent>>()
    val events: LiveData<Event<CarouselEvent>> = _events

    /**
     * A missing or null "type" entry falls back to ONBOARDING.
     */
    private val type = savedStateHandle.get<OnboardingCarouselType>("type") ?: OnboardingCarouselType.ONBOARDING
    /**
     * True only for ONBOARDING; as a var, callers can change it later.
     */
    var shouldLockBack = type == OnboardingCarouselType.ONBOARDING

    /**
     * Reads the injected fields, so they must already be set when this runs, or the lateinit
     * access throws. Runs once, on first access to [list].
     */
    private fun start() {
        metricsRepository.trackEvent(
            when (type) {
                OnboardingCarouselType.ONBOARDING -> AmplitudeEvent.OnboardingCarousellShown
                OnboardingCarouselType.MOOD -> AmplitudeEvent.MoodtrackerCarouselShown
            }
        )
        when (type) {
            OnboardingCarouselType.ONBOARDING -> initOnboarding()
            OnboardingCarouselType.MOOD -> initMood()
        }
    }

    /**
     * Starts at 0, the first page shown.
     */
    private var currentPage = 0

    private fun initMood() {
        _list.value = listOf(
            CarouselPage(
                title = R.string.walkthroughMood_smiles_title,
                description = R.string.walkthroughMood_smiles_subtitle,
                image = R.drawable.ic_carousel_mood_img_1
            ),
            CarouselPage(
                title = R.string.walkthroughMood_week_title,
                description = R.string.walkthroughMood_week_subtitle,
                image = R.drawable.ic_carousel_mood_img_2
            )
        )
    }

    private fun initOnboarding() {
        val page1 = CarouselPage(
            title = R.string.selling_meeting_title,
            description = R.string.selling_meeting_subtitle,
            image = R.drawable.ic_carousel_onboarding_img_1
        )
        // Second page text depends on the goal chosen by the user
        val goalPair = when (storageDataSource.goal) {
            // Having no stored goal shares the default text with GRATITUDE, as SLEEP and FOCUS
            // share the sleep text below; the when is an exhaustive expression, so a new goal
            // value will not compile until it gets a branch.
            null, MeditationGoal.GRATITUDE -> R.string.selling_result_title to R.string.selling_result_subtitle
            MeditationGoal.STRESS -> R.string.selling_result_stress_title to R.string.selling_result_stress_subtitle
            MeditationGoal.SLEEP, MeditationGoal.FOCUS -> R.string.selling_result_sleep_title to R.string.selling_result_sleep_subtitle
            MeditationGoal.SELF_ESTEEM -> R.string.selling_result_selfEsteem_title to R.string.selling_result_selfEsteem_subtitle
            MeditationGoal.HAPPINESS -> R.string.selling_result_happiness_title to R.string.selling_result_happiness_subtitle
        }
        // For example, goal STRESS gives a second page with the stress title and subtitle; the
        // first and third pages never vary.
        val page2 = CarouselPage(title = goalPair.first, description = goalPair.second, image = R.drawable.ic_carousel_onboarding_img_2)
        val page3 = CarouselPage(title = R.string.selling_celebration_title, description = R.string.selling_celebration_subtitle, image = R.drawable.ic_carousel_onboarding_img_3)
        _list.value = listOf(page1, page2, page3)
    }

    fun onNextClick() {
        // Events are set from viewModelScope, which runs on the main dispatcher, so assigning
        // value directly is allowed.
        viewModelScope.launch {
            when (type) {
                OnboardingCarouselType.ONBOARDING -> {
                    metricsRepository.trackEvent(AmplitudeEvent.OnboardingCarousellClosed)
                    // Users without a subscription get NEXT_SUBSCRIPTION; subscribers get
                    // NEXT_REMINDERS.
                    if (hasSubscription().not()) {
                        _events.value = Event(CarouselEvent.NEXT_SUBSCRIPTION)
                    } else {
                        _events.value = Event(CarouselEvent.NEXT_REMINDERS)
                    }
                }
                OnboardingCarouselType.MOOD -> {
                    metricsRepository.trackEvent(AmplitudeEvent.MoodtrackerCarouselClosed)
                    // Only the MOOD path stores a shown flag; the onboarding path writes nothing
                    // to storage here.
                    storageDataSource.setMoodCarouselShown(true)
                    _events.value = Event(CarouselEvent.NEXT_SAVE_MOOD)
                }
            }
        }
    }

    /**
     * On page 0, scrolling to 2 tracks (0, 2) and sets currentPage to 2; a repeated call for 2
     * then returns early and tracks nothing.
     */
    fun onPageScrolledTo(position: Int) {
        if (position == currentPage) return

        metricsRepository.trackEvent(when (type) {
            OnboardingCarouselType.ONBOARDING -> AmplitudeEvent.OnboardingCarousellPage(currentPage, position)
            OnboardingCarouselType.MOOD -> AmplitudeEvent.MoodtrackerCarouselPage(currentPage, position)
        })
        // This is updated after tracking, so the event above still carries the previous page as
        // its first value.
        currentPage = position
    }
}
