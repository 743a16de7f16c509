/*
 * Defines the fixed answer choices for an onboarding focus question about skill priorities, each
 * giving OnboardingQuestionAnswer its camelCase string form.
 */
package app.brarivel.data.model.onboarding.question.focus

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class FocusSkillPriorityAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    PRIORITIZATION("prioritization"),
    NOT_GETTING_DISTRACTED("notGettingDistracted"),
    LESS_PROCRASTINATION("lessProcrastination"),
}
