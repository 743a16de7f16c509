/*
 * Defines onboarding gambling answers for the biggest bet as four ascending amount bands plus a
 * decline option, each with its camelCase string.
 */
package app.brarivel.data.model.onboarding.question.gambling

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class GamblingBiggestBetAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    UNDER_100("under100"),
    FROM_100_TO_500("from100To500"),
    FROM_500_TO_1000("from500To1000"),
    OVER_1000("over1000"),
    PREFER_NOT_TO_SAY("preferNotToSay"),
}
