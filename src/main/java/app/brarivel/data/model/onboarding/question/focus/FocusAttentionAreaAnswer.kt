/*
 * Defines the fixed answer choices for an onboarding focus question about attention areas, each
 * carrying its camelCase string for OnboardingQuestionAnswer.
 */
package app.brarivel.data.model.onboarding.question.focus

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class FocusAttentionAreaAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    WORK("work"),
    LEARNING("learning"),
    SPORT("sport"),
    RELATIONSHIPS("relationships"),
    OTHER("other"),
}
