/*
 * Lists situations that may trigger drinking, each constant carrying a camel-case string required
 * by the shared answer interface.
 */
package app.brarivel.data.model.onboarding.question.alcohol

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class AlcoholWhatTriggersAnswer(override val camelCase: String) : OnboardingQuestionAnswer {
    STRESS("stress"),
    SADNESS("sadness"),
    ANXIETY("anxiety"),
    BOREDOM("boredom"),
    WANTING_TO_RELAX("wantingToRelax"),
    SOCIAL_EVENTS("socialEvents")
}
