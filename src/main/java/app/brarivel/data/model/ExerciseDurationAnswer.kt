/*
 * Onboarding answers for daily exercise length. Each carries a fixed camelCase key exposed through
 * OnboardingQuestionAnswer; for example, OVER_20_MIN gives over20MinPerDay.
 */
package app.brarivel.data.model

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class ExerciseDurationAnswer(
    override val camelCase: String
) : OnboardingQuestionAnswer {
    AROUND_5_MIN(camelCase = "around5MinPerDay"),
    FROM_10_TO_15_MIN(camelCase = "from10To15MinPerDay"),
    OVER_20_MIN(camelCase = "over20MinPerDay")
}
