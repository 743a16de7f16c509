/*
 * Onboarding answers for how often to exercise, each mapped to the camelCase string that
 * OnboardingQuestionAnswer requires.
 */
package app.brarivel.data.model

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class ExerciseFrequencyAnswer(
    override val camelCase: String
) : OnboardingQuestionAnswer {
    EVERYDAY(camelCase = "everyday"),
    SEVERAL_TIMES_A_WEEK(camelCase = "severalTimesAWeek"),
    DONT_KNOW(camelCase = "dontKnow")
}
