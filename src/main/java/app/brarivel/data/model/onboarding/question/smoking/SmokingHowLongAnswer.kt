/*
 * Enumerates the answer choices for a smoking duration question, each constant carrying its lower
 * camel case label.
 */
package app.brarivel.data.model.onboarding.question.smoking

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class SmokingHowLongAnswer(override val camelCase: String) : OnboardingQuestionAnswer {
    LESS_THAN_5("lessThan5"),
    FROM_5_TO_10("from5To10"),
    FROM_11_TO_20("from11To20"),
    FROM_21_TO_30("from21To30"),
    OVER_30("over30")
}
