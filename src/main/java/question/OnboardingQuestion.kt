/*
 * The onboarding questions; each has its own route, onboarding/question/<name>. Gender, age and
 * goal come first, then the three questions of each goal, experience, language and the experience
 * block. value is the key an answer is stored and tracked under (onboarding_question_<value>).
 */
package question

enum class OnboardingQuestion(val value: String) {
    GENDER("gender"),
    AGE("age"),
    GOAL("goal"),
    SLEEP_ISSUES("sleepIssues"),
    SLEEP_ANXIETY("sleepAnxiety"),
    SLEEP_PREPARATION("sleepPreparation"),
    FOCUS_DEVELOPMENT_WISH("focusDevelopmentWish"),
    FOCUS_ATTENTION_AREA("focusAttentionArea"),
    FOCUS_SKILL_PRIORITY("focusSkillPriority"),
    HAPPINESS_AREA_OF_WORRIES("happinessAreaOfWorries"),
    HAPPINESS_OFTEN_ENCOUNTERS("happinessOftenEncounters"),
    HAPPINESS_IMPORTANCE("happinessImportance"),
    STRESS_TYPE("stressType"),
    STRESS_AREA_OF_WORRIES("stressAreaOfWorries"),
    STRESS_CONSEQUENCES("stressConsequences"),
    SELF_ESTEEM_AREA_OF_WORRIES("selfEsteemAreaOfWorries"),
    SELF_ESTEEM_ROLE_MODEL("selfEsteemRoleModel"),
    SELF_ESTEEM_UNDERMINING_REASON("selfEsteemUnderminingReason"),
    ALCOHOL_WHAT_TRIGGERS("alcoholWhatTriggers"),
    ALCOHOL_WHAT_AFFECTED("alcoholWhatAffected"),
    ALCOHOL_QUIT_MOTIVATION("alcoholQuitMotivation"),
    SMOKING_HOW_LONG("smokingHowLong"),
    SMOKING_URGE_SITUATIONS("smokingUrgeSituations"),
    SMOKING_QUIT_MOTIVATION("smokingQuitMotivation"),
    GAMBLING_GAMES("gamblingGames"),
    GAMBLING_BIGGEST_BET("gamblingBiggestBet"),
    GAMBLING_QUIT_MOTIVATION("gamblingQuitMotivation"),
    EXPERIENCE("experience"),
    LANGUAGE("language"),
    EXERCISE_FREQUENCY("exerciseFrequency"),
    EXERCISE_DURATION("exerciseDuration"),
    INFO_PREFERENCES("infoPreferences"),
}
