/*
 * Onboarding goal answers, mapped to and from their camelCase strings.
 */
package app.brarivel.data.model

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

/**
 * The personal goal answered in onboarding. ALCOHOL, SMOKING and GAMBLING are recovery goals.
 */
enum class MeditationGoalAnswer(override val camelCase: String) : OnboardingQuestionAnswer {
    STRESS("stress"),
    SLEEP("sleep"),
    FOCUS("focus"),
    SELF_ESTEEM("selfEsteem"),
    HAPPINESS("happiness"),
    ALCOHOL("alcohol"),
    SMOKING("smoking"),
    GAMBLING("gambling");

    /**
     * Three of the eight goals count as recovery goals; every other answer returns false.
     */
    fun isRecoveryGoal(): Boolean = this == ALCOHOL || this == SMOKING || this == GAMBLING

    companion object {
        /**
         * Linear search on camelCase; an unknown string gives null rather than throwing.
         */
        fun fromCamelCase(camelCase: String): MeditationGoalAnswer? = entries.firstOrNull { it.camelCase == camelCase }

        /**
         * Every entry is returned in declaration order, the recovery goals included.
         */
        fun availableForOnboarding(): List<MeditationGoalAnswer> = entries
    }
}
