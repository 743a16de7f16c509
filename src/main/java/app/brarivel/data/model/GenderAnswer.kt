/*
 * Onboarding gender answers, including an opt-out, each with the camelCase key that
 * OnboardingQuestionAnswer exposes.
 */
package app.brarivel.data.model

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class GenderAnswer(override val camelCase: String) : OnboardingQuestionAnswer {
    MALE(camelCase = "male"),
    FEMALE(camelCase = "female"),
    PREFER_NOT_TO_ANSWER(camelCase = "preferNotToAnswer")
}
