/*
 * Defines the fixed answer choices for an onboarding happiness question about areas of worry, each
 * supplying its camelCase string to OnboardingQuestionAnswer.
 */
package app.brarivel.data.model.onboarding.question.happiness

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class HappinessAreaOfWorriesAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    WORK_AND_DEVELOPMENT("workAndDevelopment"),
    RELATIONSHIPS("relationships"),
    HEALTH("health"),
    RELATIVES("relatives"),
    OTHER("other"),
}
