package onboarding.question

import app.onboarding.OnboardingState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import questions.Question
import glide.Text

/**
 * selectedAnswers is read only when isMultiChoice is true; single-choice screens never show or
 * check a selection.
 */
data class QuestionScreenState(
    val question: Question,
    val title: Text,
    val subtitle: Text?,
    val answers: ImmutableList<QuestionAnswer>,
    val isMultiChoice: Boolean = false,
    val selectedAnswers: ImmutableList<QuestionAnswer> = persistentListOf(),
    val isSwitchingLanguage: Boolean = false,
    val pendingStep: OnboardingState? = null,
)
