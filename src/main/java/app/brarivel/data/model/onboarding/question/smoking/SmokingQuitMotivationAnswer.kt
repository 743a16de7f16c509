/*
 * Enumerates quit-motivation answer choices; each constant supplies the camelCase value required
 * by OnboardingQuestionAnswer.
 */
package app.brarivel.data.model.onboarding.question.smoking

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class SmokingQuitMotivationAnswer(override val camelCase: String) : OnboardingQuestionAnswer {
    HEALTH("health"),
    SAVE_MONEY("saveMoney"),
    CARING_FOR_LOVED_ONES("caringForLovedOnes"),
    LOOK_BETTER("lookBetter"),
    INCREASE_FITNESS("increaseFitness"),
    /**
     * Renaming a constant leaves its string unchanged.
     */
    OTHER("other")
}
