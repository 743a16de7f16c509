/*
 * Defines the fixed answer choices for an onboarding self-esteem question about what undermines
 * it, each supplying its camelCase string to OnboardingQuestionAnswer.
 */
package app.brarivel.data.model.onboarding.question.selfesteem

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class SelfEsteemUnderminingReasonAnswer(
    override val camelCase: String,
) : OnboardingQuestionAnswer {
    PHRASES_OF_OTHERS("phrasesOfOthers"),
    POOR_RESULTS("poorResults"),
    GOSSIPS_BEHIND_THE_BACK("gossipsBehindTheBack"),
    FREQUENT_SELF_CRITICISM("frequentSelfCriticism"),
    OTHER("other"),
}
