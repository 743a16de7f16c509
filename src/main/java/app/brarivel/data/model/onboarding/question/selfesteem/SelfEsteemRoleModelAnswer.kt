/*
 * Defines the fixed answer choices for an onboarding self-esteem question about role models, each
 * supplying its camelCase string to OnboardingQuestionAnswer.
 */
package app.brarivel.data.model.onboarding.question.selfesteem

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class SelfEsteemRoleModelAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    DISTANT_OR_CLOSE_ACQUAINTANCES("distantOrCloseAcquaintances"),
    UNATTAINABLE_WORLD_IDEALS("unattainableWorldIdeals"),
    OWN_VIEWS("ownViews"),
    NOBODY("nobody"),
}
