package onboarding.question

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.downloads.AnalyticsTracker
import app.downloads.OnboardingRepository
import app.data.repository.UserRepository
import app.content.strapi.StorageDataSource
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.MeditationExperience
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer
import app.onboarding.OnboardingNavigator
import app.onboarding.mapping.QuestionTypeMapper
import glide.Text
import glide.text
import viewmodel.StateViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import languageswitch.LanguageSwitchCoordinator
import languageswitch.LanguageSwitchState
import languageswitch.LanguageTransaction
import questions.QuestionType
import java.util.Locale
import kotlin.time.Duration.Companion.seconds

/**
 * Drives a single onboarding question screen; the question comes from the "type" argument.
 */
class QuestionViewModel(
    private val metricsRepository: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val languageSwitchCoordinator: LanguageSwitchCoordinator,
    private val answerRepository: OnboardingNavigator,
    private val storageDataSource: StorageDataSource,
    private val onBoardingRepository: OnboardingRepository,
) :
    StateViewModel<QuestionScreenState, QuestionEffect>(
        QuestionScreenState(
            question = QuestionType.GOAL,
            title = "".text,
            subtitle = "".text,
            answers = emptyList<QuestionAnswer>().toImmutableList(),
            isMultiChoice = false,
        )
    ) {

    /**
     * A missing or unrecognised "type" argument falls back to GOAL.
     */
    val questionType = savedStateHandle.get<String>("type")
        ?.let { name -> QuestionType.values().firstOrNull { it.name == name } }
        ?: QuestionType.GOAL

    private var rotationJob: Job? = null

    init {
        if (questionType == QuestionType.LANGUAGE) {
            // If a language switch is in progress, show loading and wait for it to finish, then navigate.
            if (languageSwitchCoordinator.stateFlow.value is LanguageSwitchState.Switching) {
                // The switch is already running, so the answers are never built and the screen
                // waits, then moves on.
                updateState { it.copy(question = questionType, isSwitchingLanguage = true) }
                viewModelScope.launch {
                    // A null result from the timeout is ignored, so navigation happens even if the
                    // switch never settles.
                    withTimeoutOrNull(switchTimeout) {
                        languageSwitchCoordinator.stateFlow.first { it !is LanguageSwitchState.Switching }
                    }
                    emitNextStep(questionType)
                }
            } else {
                setupLanguageQuestion()
            }
        } else {
            updateState { it.copy(question = questionType) }
        }
    }

    private fun setupLanguageQuestion() {
        val locales = userRepository.supportedLocales(nativeLanguage = true)

        val perLocaleTitles = locales.map {
            // Each title and subtitle is resolved in its own locale, so the heading cycles through
            // every supported language.
            Text.Resource(R.string.onboarding_language_question, locale = it)
        }
        val perLocaleSubtitles = locales.map {
            Text.Resource(R.string.onboarding_language_description, locale = it)
        }

        updateState {
            it.copy(
                question = questionType,
                title = perLocaleTitles[0],
                subtitle = perLocaleSubtitles[0],
                answers = locales.map { locale ->
                    val displayName = locale.getDisplayName(locale)
                    QuestionAnswer(
                        answer = locale,
                        // Capitalize the first letter using the locale's own rules
                        title = Text.Plain(
                            if (displayName.isNotEmpty() && displayName[0].isLowerCase()) {
                                buildString {
                                    val titleChar = displayName[0].titlecaseChar()
                                    // Title case and upper case differ only for some digraph
                                    // letters, such as "ǆ" becoming "ǅ" rather than "Ǆ". Otherwise
                                    // locale-aware uppercasing is used, so Turkish "i" becomes
                                    // "İ".
                                    if (titleChar != displayName[0].uppercaseChar()) {
                                        append(titleChar)
                                    } else {
                                        append(displayName.substring(0, 1).uppercase(locale))
                                    }
                                    append(displayName.substring(1))
                                }
                            } else {
                                displayName
                            }
                        )
                    )
                }.toImmutableList()
            )
        }

        rotationJob = viewModelScope.launch {
            // Index 0 is already shown by the initial state. Rotation starts at 1 and wraps, so
            // three locales show 0, 1, 2, 0, 1 and so on.
            var index = 1
            while (isActive) {
                // The delay comes first, so each title stays visible for the full interval,
                // including the first.
                delay(LANGUAGE_ROTATION_INTERVAL_MS)
                updateState { state ->
                    state.copy(
                        title = perLocaleTitles[index],
                        subtitle = perLocaleSubtitles[index],
                    )
                }
                index = (index + 1) % locales.size
            }
        }

        metricsRepository.trackEvent(AnalyticsEvent.OnboardingLanguageShown)
    }

    fun submitAnswer(answer: QuestionAnswer, questionType: QuestionType) {
        viewModelScope.launch {
            // Storage uses the questionType argument, while the generic analytics event below uses
            // the screen's own questionType property.
            when (val answerValue = answer.answer) {
                is Locale -> {
                    applyLanguageSelection(questionType, answerValue)
                    // Language answers skip the storage, analytics, sync and side-effect steps
                    // below.
                    return@launch
                }
                is MeditationGoalAnswer -> {
                    storageDataSource.prefs.edit().putString("goal", answerValue.name).apply()
                    // A goal answer also marks onboarding as completed.
                    storageDataSource.markOnboardingCompleted()
                }
                is OnboardingQuestionAnswer -> {
                    storageDataSource.prefs.edit().putString(
                        "onboarding_question_${questionType.value}",
                        answerValue.camelCase
                    ).apply()
                }
                else -> return@launch
            }
            val answerValue = answer.answer as OnboardingQuestionAnswer
            val event = when (answerValue) {
                is MeditationGoalAnswer ->
                    AnalyticsEvent.OnboardingPersonalGoalContinue(answerValue.camelCase)
                is MeditationExperience ->
                    AnalyticsEvent.OnboardingExperienceContinue(answerValue.camelCase)
                else ->
                    AnalyticsEvent.getOnboardingQuestionEvent(this@QuestionViewModel.questionType.value, answerValue.camelCase)
            }
            metricsRepository.trackEvent(event)

            // Sync runs in its own coroutine on IO, so navigation does not wait for it.
            viewModelScope.launch(Dispatchers.IO) {
                onBoardingRepository.syncAnswers(storageDataSource.getOnboardingAnswers())
            }
            val type = QuestionTypeMapper.toQuestionType(questionType)
            val nextStep = answerRepository.nextStep(type)
            val nextOnboardingState = nextStep
            postSideEffect(QuestionEffect.NavigateToNextStep(nextOnboardingState))
        }
    }

    private suspend fun applyLanguageSelection(questionType: QuestionType, locale: Locale) {
        // Ignores repeat taps while a switch is in progress.
        if (value.isSwitchingLanguage) return

        // Stops the title rotation so the heading does not change during the switch.
        rotationJob?.cancel()
        updateState { it.copy(isSwitchingLanguage = true) }

        val langCode = locale.language
        val transaction = LanguageTransaction.fromLanguage(langCode)

        // Only start transaction if language actually differs.
        if (transaction.language != storageDataSource.resolveLanguage()) {
            languageSwitchCoordinator.startTransaction(transaction, force = false)
            withTimeoutOrNull(switchTimeout) {
                languageSwitchCoordinator.stateFlow.first { it !is LanguageSwitchState.Switching }
            }
        }

        metricsRepository.trackEvent(AnalyticsEvent.OnboardingLanguageContinue(langCode))
        emitNextStep(questionType)
    }

    private suspend fun emitNextStep(questionType: QuestionType) {
        val type = QuestionTypeMapper.toQuestionType(questionType)
        val nextStep = answerRepository.nextStep(type)
        val nextOnboardingState = nextStep
        // This path delivers navigation through screen state and clears the switching flag in the
        // same update.
        updateState { it.copy(navigationEffect = QuestionEffect.NavigateToNextStep(nextOnboardingState), isSwitchingLanguage = false) }
    }

    companion object {
        /**
         * Each language's title stays up for 4 seconds.
         */
        private const val LANGUAGE_ROTATION_INTERVAL_MS = 4000L
        // Maximum wait for LanguageSwitchState.Switching to resolve.
        // After this the flow navigates regardless.
        private val switchTimeout = 5.seconds
    }
}
