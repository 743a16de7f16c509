/*
 * Defines a yes-or-no onboarding sleep preparation answer, each with its camelCase string.
 */
package app.brarivel.data.model.onboarding.question.sleep

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class SleepPreparationAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    YES("yes"),
    NO("no"),
}
