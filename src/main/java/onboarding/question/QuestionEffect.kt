/*
 * One-shot effect the question view model posts to move onboarding onward.
 */
package onboarding.question

import app.onboarding.OnboardingState

sealed class QuestionEffect {
    data class NavigateToNextStep(val step: OnboardingState): QuestionEffect()
}
