/*
 * Lists the age-range answers to an onboarding question, each paired with the camelCase string it
 * exposes.
 */
package app.brarivel.data.model

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class AgeAnswer(override val camelCase: String) : OnboardingQuestionAnswer {

    UNDER21("under21"),
    BETWEEN_21_AND_30("between21And30"),
    BETWEEN_31_AND_40("between31And40"),
    BETWEEN_41_AND_60("between41And60"),
    OVER_60("over60"),
}
