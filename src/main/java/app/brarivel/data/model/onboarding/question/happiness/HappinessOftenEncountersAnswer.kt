/*
 * Defines the fixed answer choices for an onboarding happiness question about frequent problems,
 * each supplying its camelCase string to OnboardingQuestionAnswer.
 */
package app.brarivel.data.model.onboarding.question.happiness

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class HappinessOftenEncountersAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    DISTURBING_THOUGHTS("disturbingThoughts"),
    PHYSICAL_DISCOMFORT("physicalDiscomfort"),
    MOOD_SWINGS("moodSwings"),
    INSOMNIA("insomnia"),
    OTHER("other"),
}
