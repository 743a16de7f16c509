package app.onboarding.mapping

import app.onboarding.OnboardingState.QuestionState
import question.OnboardingQuestion

/**
 * Each question maps to its own QuestionState; no two questions share a state.
 */
fun OnboardingQuestion.toQuestionType(): QuestionState {
    // The when is the returned expression and has no else branch, so it must cover every
    // OnboardingQuestion case. Adding a question without a branch here fails to compile instead of
    // falling through at runtime.
    return when (this) {
        OnboardingQuestion.GENDER -> QuestionState.SelectGenderQuestion
        OnboardingQuestion.SELECT_AGE -> QuestionState.SelectAgeQuestion
        OnboardingQuestion.SELECT_GOALS -> QuestionState.SelectGoalQuestion
        // State names don't always mirror question names (SLEEP_PROBLEMS gives
        // SleepIssuesQuestion, GENDER gives SelectGenderQuestion), so a branch can't be written by
        // renaming the constant; check each pairing by hand.
        OnboardingQuestion.SELECT_SLEEP_PROBLEMS -> QuestionState.SleepIssuesQuestion
        OnboardingQuestion.SELECT_SLEEP_ANXIETY -> QuestionState.SleepAnxietyQuestion
        OnboardingQuestion.SELECT_SLEEP_PREPARATION -> QuestionState.SleepPreparationQuestion
        OnboardingQuestion.SELECT_FOCUS_DEVELOPMENT_WISH -> QuestionState.FocusDevelopmentWishQuestion
        OnboardingQuestion.SELECT_FOCUS_ATTENTION_AREA -> QuestionState.FocusAttentionAreaQuestion
        OnboardingQuestion.SELECT_FOCUS_SKILL_PRIORITY -> QuestionState.FocusSkillPriorityQuestion
        OnboardingQuestion.SELECT_HAPPINESS_AREA_OF_WORRIES -> QuestionState.HappinessAreaOfWorriesQuestion
        OnboardingQuestion.SELECT_HAPPINESS_OFTEN_ENCOUNTERS -> QuestionState.HappinessOftenEncountersQuestion
        OnboardingQuestion.SELECT_HAPPINESS_IMPORTANCE -> QuestionState.HappinessImportanceQuestion
        OnboardingQuestion.SELECT_STRESS_TYPE -> QuestionState.StressTypeQuestion
        OnboardingQuestion.SELECT_STRESS_AREA_OF_WORRIES -> QuestionState.StressAreaOfWorriesQuestion
        OnboardingQuestion.SELECT_STRESS_CONSEQUENCES -> QuestionState.StressConsequencesQuestion
        OnboardingQuestion.SELECT_SELF_ESTEEM_AREA_OF_WORRIES -> QuestionState.SelfEsteemAreaOfWorriesQuestion
        OnboardingQuestion.SELECT_SELF_ESTEEM_ROLE_MODEL -> QuestionState.SelfEsteemRoleModelQuestion
        OnboardingQuestion.SELECT_SELF_ESTEEM_UNDERMINING_REASON -> QuestionState.SelfEsteemUnderminingReasonQuestion
        OnboardingQuestion.SELECT_ALCOHOL_WHAT_TRIGGERS -> QuestionState.AlcoholWhatTriggersQuestion
        OnboardingQuestion.SELECT_ALCOHOL_WHAT_AFFECTED -> QuestionState.AlcoholWhatAffectedQuestion
        OnboardingQuestion.SELECT_ALCOHOL_QUIT_MOTIVATION -> QuestionState.AlcoholQuitMotivationQuestion
        OnboardingQuestion.SELECT_SMOKING_HOW_LONG -> QuestionState.SmokingHowLongQuestion
        OnboardingQuestion.SELECT_SMOKING_URGE_SITUATIONS -> QuestionState.SmokingUrgeSituationsQuestion
        OnboardingQuestion.SELECT_SMOKING_QUIT_MOTIVATION -> QuestionState.SmokingQuitMotivationQuestion
        OnboardingQuestion.SELECT_GAMBLING_GAMES -> QuestionState.GamblingGamesQuestion
        OnboardingQuestion.SELECT_GAMBLING_BIGGEST_BET -> QuestionState.GamblingBiggestBetQuestion
        OnboardingQuestion.SELECT_GAMBLING_QUIT_MOTIVATION -> QuestionState.GamblingQuitMotivationQuestion
        OnboardingQuestion.SELECT_EXPERIENCE -> QuestionState.SelectExperienceQuestion
        OnboardingQuestion.SELECT_LANGUAGE -> QuestionState.SelectLanguageQuestion
        OnboardingQuestion.SELECT_EXERCISE_FREQUENCY -> QuestionState.SelectExerciseFrequencyQuestion
        OnboardingQuestion.SELECT_EXERCISE_DURATION -> QuestionState.SelectExerciseDurationQuestion
        OnboardingQuestion.SELECT_INFO_PREFERENCES -> QuestionState.SelectInfoPreferencesQuestion
    }
}
