/*
 * Defines the fixed answer choices for an onboarding self-esteem question about areas of worry,
 * each supplying its camelCase string to OnboardingQuestionAnswer.
 */
package app.brarivel.data.model.onboarding.question.selfesteem

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class SelfEsteemAreaOfWorriesAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    APPEARANCE_AND_ATTRACTIVENESS("appearanceAndAttractiveness"),
    ACHIEVEMENTS_AND_SUCCESSES("achievementsAndSuccesses"),
    RESPECT_IN_SOCIETY("respectInSociety"),
    OTHER("other"),
}
