/*
 * Defines onboarding sleep anxiety answers, each supplying its camelCase string to
 * OnboardingQuestionAnswer.
 */
package app.brarivel.data.model.onboarding.question.sleep

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class SleepAnxietyAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    INSOMNIA("insomnia"),
    APNEA("apnea"),
    EVERYTHING("everything"),
}
