/*
 * Events for the onboarding question flow: opening a question screen of a given type, or starting
 * login.
 */
package app.brarivel.ui.onboarding.question.model

sealed class OnboardingQuestionEvent {
    class StartQuestionScreen(val type: OnboardingQuestionType) : OnboardingQuestionEvent()
    object StartLogin : OnboardingQuestionEvent()
}
