/*
 * Onboarding answer for how much meditation experience the user has. Each constant supplies the
 * camelCase value that OnboardingQuestionAnswer requires.
 */
package app.brarivel.data.model

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class MeditationExperience(override val camelCase: String) : OnboardingQuestionAnswer {
    NO("no"),
    A_LITTLE("aLittle"),
    A_LOT("aLot"),
}
