/*
 * Lists the reasons a user can pick for quitting alcohol, each enum constant paired with a
 * camel-case string through the shared answer interface.
 */
package app.brarivel.data.model.onboarding.question.alcohol

import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer

enum class AlcoholQuitMotivationAnswer(override val camelCase: String) : OnboardingQuestionAnswer {
    IMPROVE_HEALTH("improveHealth"),
    IMPROVE_RELATIONSHIPS("improveRelationships"),
    FOCUS_ON_WORK("focusOnWork"),
    SAVE_MONEY("saveMoney"),
    LOOK_BETTER("lookBetter"),
    OTHER("other")
}
