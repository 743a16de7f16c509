/*
 * Builds the three pages of the benefits carousel once, at construction, and hands onboarding
 * progression to a navigator when the user moves on. The init block reads the stored meditation
 * goal and picks matching copy for the middle page. It then publishes the pages as state and
 * records a shown event. onNextClick later records a closed event, asks the navigator which step
 * follows the carousel, and emits that step as a side effect for the screen to navigate to.
 */
package app.benefits

import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.MeditationGoalAnswer
import onboarding.OnboardingNavigator
import app.onboarding.OnboardingState
import app.downloads.AnalyticsTracker
import app.content.strapi.StorageDataSource
import app.brarivel.navigation.UiText.EmojiIcon as ShareText
import viewmodel.StateViewModel
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * Starts from an empty BenefitsScreenState, and pages appear only once init calls updateState.
 * storageDataSource is a plain constructor parameter: it is read only inside init and is not kept
 * as a property.
 */
internal class BenefitsViewModel(
    storageDataSource: StorageDataSource,
    val metricsRepository: AnalyticsTracker,
    val onboardingSteps: OnboardingNavigator
) : StateViewModel<BenefitsScreenState, BenefitsEffect>(BenefitsScreenState()) {
    fun onNextClick() {
        // Runs as one coroutine in viewModelScope, so it is cancelled with the ViewModel. The
        // closed event is tracked before the next step is resolved and posted.
        viewModelScope.launch {
            metricsRepository.trackEvent(AnalyticsEvent.OnboardingCarousellClosed)
            // The navigator is asked for the step after the carousel, so the carousel never
            // decides its own successor.
            val nextStep = onboardingSteps.nextStep(OnboardingState.CarouselState.INSTANCE)
            postSideEffect(BenefitsEffect.NavigateToOnboardingStep(nextStep))
        }
    }

    /**
     * Runs during construction, after the constructor properties are set, so metricsRepository is
     * usable here. Each new instance rebuilds the pages and tracks one shown event.
     */
    init {
        val page1 = ScreenPage(
            imageRes = R.drawable.img_benefits_1,
            glowRes = R.drawable.img_benefits_glow_1,
            title = ShareText(R.string.selling_meeting_title),
            subtitle = ShareText(R.string.selling_meeting_breakingHabits_subtitle)
        )

        // The stored goal selects only the second page's copy; pages one and three are the same
        // for every user.
        val choice = storageDataSource.getMeditationGoal()
        // Every branch uses img_benefits_2 with no glow, and any answer not matched below falls to
        // the generic selling_result copy. For example, STRESS gives the stress title and
        // subtitle.
        val page2 = when (choice) {
            MeditationGoalAnswer.STRESS -> ScreenPage(
                imageRes = R.drawable.img_benefits_2,
                glowRes = null,
                title = ShareText(R.string.selling_result_stress_title),
                subtitle = ShareText(R.string.selling_result_stress_subtitle)
            )
            MeditationGoalAnswer.SLEEP -> ScreenPage(
                imageRes = R.drawable.img_benefits_2,
                glowRes = null,
                title = ShareText(R.string.selling_result_sleep_title),
                subtitle = ShareText(R.string.selling_result_sleep_subtitle)
            )
            MeditationGoalAnswer.FOCUS -> ScreenPage(
                imageRes = R.drawable.img_benefits_2,
                glowRes = null,
                title = ShareText(R.string.selling_result_focus_title),
                subtitle = ShareText(R.string.selling_result_focus_subtitle)
            )
            MeditationGoalAnswer.SELF_ESTEEM -> ScreenPage(
                imageRes = R.drawable.img_benefits_2,
                glowRes = null,
                title = ShareText(R.string.selling_result_selfEsteem_title),
                subtitle = ShareText(R.string.selling_result_selfEsteem_subtitle)
            )
            MeditationGoalAnswer.HAPPINESS -> ScreenPage(
                imageRes = R.drawable.img_benefits_2,
                glowRes = null,
                title = ShareText(R.string.selling_result_happiness_title),
                subtitle = ShareText(R.string.selling_result_happiness_subtitle)
            )
            // ALCOHOL, SMOKING and GAMBLING share the breakingHabits subtitle and differ only in
            // title.
            MeditationGoalAnswer.ALCOHOL -> ScreenPage(
                imageRes = R.drawable.img_benefits_2,
                glowRes = null,
                title = ShareText(R.string.selling_alcohol_title),
                subtitle = ShareText(R.string.selling_result_breakingHabits_subtitle)
            )
            MeditationGoalAnswer.SMOKING -> ScreenPage(
                imageRes = R.drawable.img_benefits_2,
                glowRes = null,
                title = ShareText(R.string.selling_smoking_title),
                subtitle = ShareText(R.string.selling_result_breakingHabits_subtitle)
            )
            MeditationGoalAnswer.GAMBLING -> ScreenPage(
                imageRes = R.drawable.img_benefits_2,
                glowRes = null,
                title = ShareText(R.string.selling_gambling_title),
                subtitle = ShareText(R.string.selling_result_breakingHabits_subtitle)
            )
            else -> ScreenPage(
                imageRes = R.drawable.img_benefits_2,
                glowRes = null,
                title = ShareText(R.string.selling_result_title),
                subtitle = ShareText(R.string.selling_result_subtitle)
            )
        }

        val page3 = ScreenPage(
            imageRes = R.drawable.img_benefits_3,
            glowRes = null,
            title = ShareText(R.string.selling_celebration_title),
            subtitle = ShareText(R.string.selling_celebration_subtitle)
        )

        // The order is fixed as page1, page2, page3, so the carousel always has exactly three
        // pages. The persistent list keeps the published state immutable.
        val pages = listOf(page1, page2, page3).toPersistentList()
        updateState { BenefitsScreenState(pages) }
        // Tracked after the state is set, once per ViewModel instance rather than each time the
        // screen is displayed.
        metricsRepository.trackEvent(AnalyticsEvent.OnboardingCarousellShown)
    }
}
