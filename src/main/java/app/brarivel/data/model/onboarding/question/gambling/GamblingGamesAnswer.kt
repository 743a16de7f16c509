/*
 * Defines the fixed answer choices for an onboarding gambling question about game types, each
 * supplying its camelCase string to OnboardingQuestionAnswer.
 */
package app.brarivel.data.model.onboarding.question.gambling

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class GamblingGamesAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    ONLINE_GAMES("onlineGames"),
    SPORTS_BETTING("sportsBetting"),
    OFFLINE_CASINO("offlineCasino"),
    LOTTERIES("lotteries"),
    OTHER("other"),
}
