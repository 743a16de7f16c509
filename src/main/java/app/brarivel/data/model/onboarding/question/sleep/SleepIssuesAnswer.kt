/*
 * Defines onboarding sleep-issue frequency answers, from seldom to everyday, with camelCase
 * strings.
 */
package app.brarivel.data.model.onboarding.question.sleep

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class SleepIssuesAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    SELDOM("seldom"),
    OFTEN("often"),
    EVERYDAY("everyday"),
}
