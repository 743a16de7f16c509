/*
 * Drives an onboarding question screen whose question type comes from saved state. For the
 * language question it lists the available locales with the first preselected, cycles the title
 * and subtitle through each language, and tracks a shown event. If a language switch is already
 * running, it shows the switching loader instead. Choosing a language stops the cycling and
 * switches language when it differs from the effective one. It then waits a bounded time for the
 * switch and stores the next onboarding destination in state. Other question types just enable the
 * button.
 */
package onboarding2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import viewmodel.BaseViewModel
import app.content.strapi.StorageDataSource
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.language2.LanguageSwitchCoordinator
import app.language2.LanguageSwitchStatus
import app.language2.RegionMetadataProvider
import mapping.OnboardingAnswerMapping
import onboarding.OnboardingNavigator
import onboarding.OnboardingQuestion
import app.downloads.AnalyticsTracker
import app.downloads.OnboardingRepository
import app.downloads.UserRepository
import app.brarivel.navigation.UiText
import text.toUiText
import java.util.Locale
import kotlin.time.Duration.Companion.seconds

class LanguageOnboardingViewModel(
    private val metricsRepository: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    internal val languageSwitchCoordinator: LanguageSwitchCoordinator,
    private val onboardingNavigator: OnboardingNavigator,
    private val storageDataSource: StorageDataSource,
    private val onBoardingRepository: OnboardingRepository,
) : BaseViewModel<QuestionScreenState, QuestionEvent>(
    initialState = QuestionScreenState(
        question = OnboardingQuestion.GOAL,
        title = "".toUiText(),
        subtitle = "".toUiText(),
        answers = persistentListOf(),
        isMultiChoice = false,
    )
) {

    /**
     * Reads the "type" argument by enum name; a missing or unmatched name falls back to GOAL, so
     * the screen always has a question type.
     */
    internal val onboardingType = savedStateHandle.get<String>("type")
        ?.let { typeString ->
            OnboardingQuestion.entries.firstOrNull { it.name == typeString }
        } ?: OnboardingQuestion.GOAL

    /**
     * Holds the title-cycling coroutine so that selecting a language can cancel it.
     */
    private var languageJob: Job? = null

    companion object {
        /**
         * Upper bound on waiting for a language switch before continuing anyway.
         */
        val TIMEOUT = 5.seconds
        const val INITIAL_INDEX = 0
    }

    init {
        if (onboardingType == OnboardingQuestion.LANGUAGE) {
            val switchStatus = languageSwitchCoordinator.switchState.status.value
            // Reads the current status once, without suspending, to choose between the loader and
            // the language list.
            if (switchStatus is LanguageSwitchStatus.SwitchInProgress) {
                // A language switch is still running: keep showing the loader
                setState { copy(isSwitchingLanguage = true, isMultiChoice = true) }
                // Collect the status flow to know when it's done
                viewModelScope.launch {
                    languageSwitchCoordinator.switchState.status
                        .first { it !is LanguageSwitchStatus.SwitchInProgress }
                    loadQuestions(onboardingType)
                }
            } else {
                // Normal flow - load language options
                val languages = userRepository.availableLocales(true)
                val titles = languages.map {
                    UiText.LocalizedResource(R.string.onboarding_language_question, locale = it)
                }
                val subtitles = languages.map {
                    UiText.LocalizedResource(R.string.onboarding_language_description, locale = it)
                }
                setState {
                    copy(
                        isMultiChoice = true,
                        languages = languages,
                        languageTitles = titles,
                        languageSubtitles = subtitles,
                        answers = (0..<languages.count()).toList().map {
                            if (it == INITIAL_INDEX) {
                                AnswersListState.Selected(index = it)
                            } else {
                                AnswersListState.Initial
                            }
                        }
                    )
                }
                // Cycle the title and subtitle through the available languages
                languageJob = viewModelScope.launch {
                    // Makes one pass, not an endless loop: each language's texts appear 2 s after
                    // the previous ones, so the initial empty title shows for the first 2 s and
                    // the last language stays on screen.
                    for (index in languages.indices) {
                        delay(2.seconds)
                        setState {
                            copy(
                                title = titles[index],
                                subtitle = subtitles[index],
                            )
                        }
                    }
                }
                metricsRepository.trackEvent(AnalyticsEvent.OnboardingLanguageShown)
            }
        } else {
            // Non-language questions need no loading, so the continue button is enabled at once.
            setState { copy(buttonEnabled = true) }
        }
    }

    private suspend fun selectLanguage(type: OnboardingQuestion, locale: Locale) {
        // Ignores selections while a switch is already underway.
        if (value.isSwitchingLanguage) return
        languageJob?.cancel()
        setState { copy(buttonEnabled = false, isSwitchingLanguage = true) }
        // Switch language if needed
        val languageCode = locale.language
        val targetMetadata = RegionMetadataProvider.forLanguage(languageCode)
        // Switches only when the locale's mapped language differs from the effective one;
        // otherwise it goes straight on to the next step.
        if (targetMetadata.languageCode != storageDataSource.resolveEffectiveLanguage()) {
            languageSwitchCoordinator.switchLanguage(targetMetadata, false)
            // Wait for language switch to finish, at most TIMEOUT
            withTimeoutOrNull(TIMEOUT) {
                languageSwitchCoordinator.switchState.status
                    .filter { it in listOf(LanguageSwitchStatus.SwitchFinished, LanguageSwitchStatus.SwitchFailed) }
                    .first()
            }
        }
        // Continue to questions
        val languageCode2 = locale.language
        metricsRepository.trackEvent(AnalyticsEvent.OnboardingLanguageContinue(languageCode2))
        loadQuestions(type)
    }

    internal suspend fun loadQuestions(type: OnboardingQuestion) {
        // Maps the question to its answer screen, asks the navigator for the following step and
        // stores that step as nextDestination.
        val answer = OnboardingAnswerMapping.screenFor(type)
        val nextStep = onboardingNavigator.nextStep(answer)
        setState { copy(nextDestination = nextStep) }
    }
}
