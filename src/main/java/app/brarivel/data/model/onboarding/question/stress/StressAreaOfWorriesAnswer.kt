/*
 * Enumerates stress worry areas as onboarding answers; each constant overrides camelCase with its
 * name in lower camel case.
 */
package app.brarivel.data.model.onboarding.question.stress

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class StressAreaOfWorriesAnswer(override val camelCase: String): OnboardingQuestionAnswer {
    WORK("work"),
    HEALTH("health"),
    RELATIONSHIPS("relationships"),
    WORLD_EVENTS("worldEvents"),
    OTHER("other")
}
