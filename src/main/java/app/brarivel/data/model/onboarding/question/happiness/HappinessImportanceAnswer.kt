/*
 * Defines the fixed answer choices for an onboarding happiness importance question, each supplying
 * its camelCase string to OnboardingQuestionAnswer, including a don't-know option.
 */
package app.brarivel.data.model.onboarding.question.happiness

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class HappinessImportanceAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    MORE_REJOICING("moreRejoicing"),
    LESS_NEGATIVITY("lessNegativity"),
    INNER_REASONS("innerReasons"),
    DONT_KNOW("dontKnow"),
}
