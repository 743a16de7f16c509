/*
 * Immutable snapshot of one onboarding question screen: its texts, answers, selection and flags,
 * which both the screen content and the reveal sequence read.
 */
package onboarding.question

import app.onboarding.OnboardingState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.brarivel.navigation.UiText
import question.OnboardingQuestion

/**
 * The defaults describe a single-choice question with nothing selected and no pending step.
 */
data class QuestionScreenState(
    val question: OnboardingQuestion,
    val title: UiText,
    val subtitle: UiText?,
    val answers: ImmutableList<QuestionAnswer>,
    val isMultiChoice: Boolean = false,
    val selectedAnswers: ImmutableList<QuestionAnswer> = persistentListOf(),
    val isSwitchingLanguage: Boolean = false,
    val pendingStep: OnboardingState? = null,
)
