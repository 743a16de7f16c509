/*
 * Defines the fixed answer choices for an onboarding gambling question about reasons to quit, each
 * supplying its camelCase string to OnboardingQuestionAnswer.
 */
package app.brarivel.data.model.onboarding.question.gambling

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class GamblingQuitMotivationAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    FINANCIAL_STABILITY("financialStability"),
    RELATIONSHIPS("relationships"),
    REDUCING_STRESS("reducingStress"),
    FOCUS_AT_WORK("focusAtWork"),
    OTHER("other"),
}
