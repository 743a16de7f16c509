/*
 * Holds everything the question screen renders: its texts, its answers, which answers are picked
 * in multi-choice mode, a language-switch flag and an optional step to navigate to.
 */
package onboarding2

import onboarding.OnboardingStep
import questions.OnboardingQuestion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.brarivel.navigation.UiText

data class QuestionScreenState(
    val question: OnboardingQuestion,
    val title: UiText,
    val subtitle: UiText?,
    val answers: ImmutableList<QuestionAnswer>,
    val isMultiChoice: Boolean = false,
    val selectedAnswers: ImmutableList<QuestionAnswer> = persistentListOf(),
    val isSwitchingLanguage: Boolean = false,
    val pendingStep: OnboardingStep? = null
)
