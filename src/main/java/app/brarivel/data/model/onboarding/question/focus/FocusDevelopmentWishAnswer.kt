/*
 * Defines the fixed answer choices for an onboarding focus question about development wishes, each
 * giving OnboardingQuestionAnswer its camelCase string form.
 */
package app.brarivel.data.model.onboarding.question.focus

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class FocusDevelopmentWishAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    ABILITY_TO_FOCUS("abilityToFocus"),
    SPEED_OF_SOLVING_PROBLEMS("speedOfSolvingProblems"),
    CREATIVITY_AND_INTUITION("creativityAndIntuition"),
}
