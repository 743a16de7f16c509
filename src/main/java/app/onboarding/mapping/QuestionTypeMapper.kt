/*
 * Turns each onboarding question value into the question state the onboarding flow uses for it,
 * through one extension function with a one-to-one table. Each branch hands back that state type's
 * shared INSTANCE rather than building a new state, so the result carries no answer data and
 * depends only on the question.
 */
package app.onboarding.mapping

import app.onboarding.OnboardingState.QuestionState
import question.OnboardingQuestion

/**
 * Callers get a QuestionState for any OnboardingQuestion they hold; for example, GOAL yields
 * SelectGoalQuestion.INSTANCE, and calling it twice on GOAL returns that same INSTANCE both times.
 */
fun OnboardingQuestion.toQuestionType(): QuestionState {
    // The when is used as an expression with no else branch, so it compiles only while every
    // OnboardingQuestion value has a case; a new value needs a branch added here before the code
    // builds again.
    return when (this) {
        OnboardingQuestion.GENDER -> QuestionState.SelectGenderQuestion.INSTANCE
        OnboardingQuestion.AGE -> QuestionState.SelectAgeQuestion.INSTANCE
        OnboardingQuestion.GOAL -> QuestionState.SelectGoalQuestion.INSTANCE
        // From here the topic questions (sleep, focus, happiness, stress, self-esteem, alcohol,
        // smoking, gambling) map to state names without the Select prefix, so the prefix cannot be
        // used to find a mapping.
        OnboardingQuestion.SLEEP_ISSUES -> QuestionState.SleepIssuesQuestion.INSTANCE
        OnboardingQuestion.SLEEP_ANXIETY -> QuestionState.SleepAnxietyQuestion.INSTANCE
        OnboardingQuestion.SLEEP_PREPARATION -> QuestionState.SleepPreparationQuestion.INSTANCE
        OnboardingQuestion.FOCUS_DEVELOPMENT_WISH -> QuestionState.FocusDevelopmentWishQuestion.INSTANCE
        OnboardingQuestion.FOCUS_ATTENTION_AREA -> QuestionState.FocusAttentionAreaQuestion.INSTANCE
        OnboardingQuestion.FOCUS_SKILL_PRIORITY -> QuestionState.FocusSkillPriorityQuestion.INSTANCE
        OnboardingQuestion.HAPPINESS_AREA_OF_WORRIES -> QuestionState.HappinessAreaOfWorriesQuestion.INSTANCE
        OnboardingQuestion.HAPPINESS_OFTEN_ENCOUNTERS -> QuestionState.HappinessOftenEncountersQuestion.INSTANCE
        OnboardingQuestion.HAPPINESS_IMPORTANCE -> QuestionState.HappinessImportanceQuestion.INSTANCE
        OnboardingQuestion.STRESS_TYPE -> QuestionState.StressTypeQuestion.INSTANCE
        OnboardingQuestion.STRESS_AREA_OF_WORRIES -> QuestionState.StressAreaOfWorriesQuestion.INSTANCE
        OnboardingQuestion.STRESS_CONSEQUENCES -> QuestionState.StressConsequencesQuestion.INSTANCE
        OnboardingQuestion.SELF_ESTEEM_AREA_OF_WORRIES -> QuestionState.SelfEsteemAreaOfWorriesQuestion.INSTANCE
        OnboardingQuestion.SELF_ESTEEM_ROLE_MODEL -> QuestionState.SelfEsteemRoleModelQuestion.INSTANCE
        OnboardingQuestion.SELF_ESTEEM_UNDERMINING_REASON -> QuestionState.SelfEsteemUnderminingReasonQuestion.INSTANCE
        OnboardingQuestion.ALCOHOL_WHAT_TRIGGERS -> QuestionState.AlcoholWhatTriggersQuestion.INSTANCE
        OnboardingQuestion.ALCOHOL_WHAT_AFFECTED -> QuestionState.AlcoholWhatAffectedQuestion.INSTANCE
        OnboardingQuestion.ALCOHOL_QUIT_MOTIVATION -> QuestionState.AlcoholQuitMotivationQuestion.INSTANCE
        OnboardingQuestion.SMOKING_HOW_LONG -> QuestionState.SmokingHowLongQuestion.INSTANCE
        OnboardingQuestion.SMOKING_URGE_SITUATIONS -> QuestionState.SmokingUrgeSituationsQuestion.INSTANCE
        OnboardingQuestion.SMOKING_QUIT_MOTIVATION -> QuestionState.SmokingQuitMotivationQuestion.INSTANCE
        OnboardingQuestion.GAMBLING_GAMES -> QuestionState.GamblingGamesQuestion.INSTANCE
        OnboardingQuestion.GAMBLING_BIGGEST_BET -> QuestionState.GamblingBiggestBetQuestion.INSTANCE
        OnboardingQuestion.GAMBLING_QUIT_MOTIVATION -> QuestionState.GamblingQuitMotivationQuestion.INSTANCE
        // The remaining general questions go back to the Select prefix used by GENDER, AGE and
        // GOAL.
        OnboardingQuestion.EXPERIENCE -> QuestionState.SelectExperienceQuestion.INSTANCE
        OnboardingQuestion.LANGUAGE -> QuestionState.SelectLanguageQuestion.INSTANCE
        OnboardingQuestion.EXERCISE_FREQUENCY -> QuestionState.SelectExerciseFrequencyQuestion.INSTANCE
        OnboardingQuestion.EXERCISE_DURATION -> QuestionState.SelectExerciseDurationQuestion.INSTANCE
        OnboardingQuestion.INFO_PREFERENCES -> QuestionState.SelectInfoPreferencesQuestion.INSTANCE
    }
}
