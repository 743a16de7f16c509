/*
 * Enumerates stress type answers; declaration order, rare then regular then average, fixes ordinal
 * and entries order.
 */
package app.brarivel.data.model.onboarding.question.stress

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class StressTypeAnswer(override val camelCase: String): OnboardingQuestionAnswer {
    RARE_ACUTE_STRESS("rareAcuteStress"),
    REGULAR_STRESS("regularStress"),
    AVERAGE_STRESS("averageStress")
}
