/*
 * Handles a chosen onboarding answer by its runtime type: a locale is handed to the language
 * switch and nothing else happens, while goal and question answers are stored in preferences,
 * tracked in analytics and synced to the onboarding repository in the background, after which the
 * answer is saved and the screen navigates to the step the answer repository returns.
 */
package onboarding2

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.MeditationExperience
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SubmitAnswer(
    private val answer: AnswerChoice,
    private val viewModel: LanguageOnboardingViewModel,
    private val questionType: OnboardingQuestion,
) {

    suspend fun run() {
        when (val selectedAnswer = answer.answer) {
            is Locale -> {
                LanguageOnboardingViewModel.selectLanguage(viewModel, questionType, selectedAnswer)
                return
            }
            is MeditationGoalAnswer -> {
                // Storing a goal also completes onboarding.
                viewModel.storageDataSource.preferences.edit().putString("goal", selectedAnswer.name).apply()
                viewModel.storageDataSource.completeOnboarding()
            }
            is OnboardingQuestionAnswer -> {
                // Each question's answer gets its own preference key, built from the question's
                // key.
                viewModel.storageDataSource.preferences.edit()
                    .putString("onboarding_question_" + questionType.key, selectedAnswer.camelCase)
                    .apply()
            }
            else -> return
        }

        val answerValue = (answer.answer as OnboardingQuestionAnswer).camelCase
        val analyticsEvent = when (answer.answer) {
            is MeditationGoalAnswer -> AnalyticsEvent.OnboardingPersonalGoalContinue(answerValue)
            is MeditationExperience -> AnalyticsEvent.OnboardingExperienceContinue(answerValue)
            else -> AnalyticsEvent.getOnboardingQuestionEvent(viewModel.onboardingType.key, answerValue)
        }
        viewModel.metricsRepository.track(analyticsEvent)

        // Launched without waiting, so syncing all stored answers runs alongside the save and
        // navigation below.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val onboardingAnswers = viewModel.storageDataSource.getOnboardingAnswers()
            viewModel.onboardingRepository.saveAnswers(onboardingAnswers)
        }

        val answerRequest = OnboardingAnswerMapping.toRequest(questionType)
        val nextStep = viewModel.onboardingNavigator.saveAnswer(answerRequest)
        // Navigation is posted only after saveAnswer returns the next step.
        viewModel.postSideEffect(QuestionEvent.NavigateToNextStep(nextStep))
    }
}
