/*
 * Enumerates stress consequence answers, each giving OnboardingQuestionAnswer its camelCase
 * string, e.g. MOOD_SWINGS gives "moodSwings".
 */
package app.brarivel.data.model.onboarding.question.stress

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class StressConsequencesAnswer(override val camelCase: String): OnboardingQuestionAnswer {
    DISTURBING_THOUGHTS("disturbingThoughts"),
    PHYSICAL_DISCOMFORT("physicalDiscomfort"),
    MOOD_SWINGS("moodSwings"),
    INSOMNIA("insomnia")
}
