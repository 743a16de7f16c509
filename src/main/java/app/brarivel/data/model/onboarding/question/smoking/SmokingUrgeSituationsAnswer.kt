/*
 * Enumerates smoking urge situations as onboarding answers, each with a camelCase string.
 */
package app.brarivel.data.model.onboarding.question.smoking

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class SmokingUrgeSituationsAnswer(override val camelCase: String) : OnboardingQuestionAnswer {
    STRESSED_OR_ANXIOUS("stressedOrAnxious"),
    WORK_BREAKS("workBreaks"),
    AFTER_MEALS("afterMeals"),
    WHILE_DRINKING("whileDrinking"),
    AROUND_OTHER_SMOKERS("aroundOtherSmokers"),
    /**
     * Each string is written by hand, not derived from the constant name.
     */
    DIFFERENT_SITUATIONS("differentSituations")
}
