/*
 * Builds the result of a single-argument callback, choosing the behaviour by the integer branch
 * fixed at construction; owner holds the captured object, which each branch casts to the type it
 * needs. The largest path, branch 2, turns a LanguageOnboardingViewModel's current question type
 * into a QuestionScreenState by picking a title resource, an optional description, and the answer
 * enum constants, then pairing each constant with its own string resource. The other branches make
 * one call on the owner or on a helper type that takes it: finishing a job, building a
 * ScopeBinding, delegating to payment screen helpers, or invalidating an action mode. No branch
 * keeps state between calls. A wrong owner or argument type fails at the cast with
 * ClassCastException before any work is done.
 */
package sessionend

import android.view.ActionMode

import app.brarivel.R
import app.brarivel.data.model.AgeAnswer
import app.brarivel.data.model.ExerciseDurationAnswer
import app.brarivel.data.model.ExerciseFrequencyAnswer
import app.brarivel.data.model.GenderAnswer
import app.brarivel.data.model.InfoPreferencesAnswer
import app.brarivel.data.model.MeditationExperience
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.data.model.onboarding.question.alcohol.AlcoholQuitMotivationAnswer
import app.brarivel.data.model.onboarding.question.alcohol.AlcoholWhatAffectedAnswer
import app.brarivel.data.model.onboarding.question.alcohol.AlcoholWhatTriggersAnswer
import app.brarivel.data.model.onboarding.question.focus.FocusAttentionAreaAnswer
import app.brarivel.data.model.onboarding.question.focus.FocusDevelopmentWishAnswer
import app.brarivel.data.model.onboarding.question.focus.FocusSkillPriorityAnswer
import app.brarivel.data.model.onboarding.question.gambling.GamblingBiggestBetAnswer
import app.brarivel.data.model.onboarding.question.gambling.GamblingGamesAnswer
import app.brarivel.data.model.onboarding.question.gambling.GamblingQuitMotivationAnswer
import app.brarivel.data.model.onboarding.question.happiness.HappinessAreaOfWorriesAnswer
import app.brarivel.data.model.onboarding.question.happiness.HappinessImportanceAnswer
import app.brarivel.data.model.onboarding.question.happiness.HappinessOftenEncountersAnswer
import app.brarivel.data.model.onboarding.question.selfesteem.SelfEsteemAreaOfWorriesAnswer
import app.brarivel.data.model.onboarding.question.selfesteem.SelfEsteemRoleModelAnswer
import app.brarivel.data.model.onboarding.question.selfesteem.SelfEsteemUnderminingReasonAnswer
import app.brarivel.data.model.onboarding.question.sleep.SleepAnxietyAnswer
import app.brarivel.data.model.onboarding.question.sleep.SleepIssuesAnswer
import app.brarivel.data.model.onboarding.question.sleep.SleepPreparationAnswer
import app.brarivel.data.model.onboarding.question.smoking.SmokingHowLongAnswer
import app.brarivel.data.model.onboarding.question.smoking.SmokingQuitMotivationAnswer
import app.brarivel.data.model.onboarding.question.smoking.SmokingUrgeSituationsAnswer
import app.brarivel.data.model.onboarding.question.stress.StressAreaOfWorriesAnswer
import app.brarivel.data.model.onboarding.question.stress.StressConsequencesAnswer
import app.brarivel.data.model.onboarding.question.stress.StressTypeAnswer

import actionmode.ActionModeHolder

import binding.ScopeBinding

import h1.n0_2
import h1.z1_2

import jobs.JobHolder

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CompletableJob

import kotlin.jvm.functions.Function1

import o3.g0_2

import o50.t_2

import onboarding2.LanguageOnboardingViewModel
import onboarding2.QuestionAnswer
import onboarding2.QuestionScreenState

import question.OnboardingQuestion

import ru.quasavia.sdk.ui.PaymentActivity
import ru.quasavia.sdk.ui.dialogs.PaymentSBPFragment

import scope.ScopeSource

import app.brarivel.navigation.UiText

import w2.d2_2

// Several unrelated callbacks share this class; the branch selects which one runs.
class OnboardingFunction(@JvmField val owner: Any?, @JvmField val branch: Int) : Function1<Any?, Any?> {
  /**
   * Runs the behaviour selected by branch. A branch either returns Unit for side-effect-only
   * callbacks or returns a computed value. Kotlin casts the argument and owner eagerly, so a
   * mismatch throws before any side effect happens.
   */
  override fun invoke(value: Any?): Any? {
    // Only branches 0 through 7 are matched explicitly. Every other integer, including negatives,
    // falls through to the final action-mode branch.
    when (branch) {
      0 -> {
        // A value that is not a SessionEndState fails this cast. Otherwise the result is always
        // the captured owner state, whatever state is passed in.
        val it = value as SessionEndState
        return owner as SessionEndState
      }
      1 -> {
        // Forwards the argument and the owner, plus two literal zeros, to the static n on
        // d2_2.a_2. Its return value is dropped and Unit is returned.
        d2_2.a_2.n(value as d2_2.a_2, owner as d2_2, 0, 0)
        return Unit
      }
      2 -> {
        // The incoming screen state is only cast. The state returned below is rebuilt entirely
        // from the owner view model's onboardingType, so calling twice with the same view model
        // yields equal content.
        val it = value as QuestionScreenState
        // Every decision in this branch comes from this one value: the title, the description, the
        // answer list and the final flag.
        val onboardingType = (owner as LanguageOnboardingViewModel).onboardingType
        // This when has no else, so it must cover every OnboardingQuestion constant. Adding a
        // question constant stops compilation until a title is added here and a list is added in
        // the answers when below.
        val title = when (onboardingType) {
          OnboardingQuestion.GENDER -> UiText.EmojiIcon(R.string.onboarding_gender_title)
          OnboardingQuestion.AGE -> UiText.EmojiIcon(R.string.onboarding_age_title)
          OnboardingQuestion.GOAL -> UiText.EmojiIcon(R.string.onboarding_personalGoal_title)
          OnboardingQuestion.SLEEP_ISSUES -> UiText.EmojiIcon(R.string.onboarding_sleepIssues_title)
          OnboardingQuestion.SLEEP_ANXIETY -> UiText.EmojiIcon(R.string.onboarding_sleepAnxiety_title)
          OnboardingQuestion.SLEEP_PREPARATION -> UiText.EmojiIcon(R.string.onboarding_sleepPreparation_title)
          OnboardingQuestion.FOCUS_DEVELOPMENT_WISH -> UiText.EmojiIcon(R.string.onboarding_focusDevelopmentWish_title)
          OnboardingQuestion.FOCUS_ATTENTION_AREA -> UiText.EmojiIcon(R.string.onboarding_focusAttentionArea_title)
          OnboardingQuestion.FOCUS_SKILL_PRIORITY -> UiText.EmojiIcon(R.string.onboarding_focusSkillPriority_title)
          OnboardingQuestion.HAPPINESS_AREA_OF_WORRIES -> UiText.EmojiIcon(R.string.onboarding_happinessAreaOfWorries_title)
          OnboardingQuestion.HAPPINESS_OFTEN_ENCOUNTERS -> UiText.EmojiIcon(R.string.onboarding_happinessOftenEncounters_title)
          OnboardingQuestion.HAPPINESS_IMPORTANCE -> UiText.EmojiIcon(R.string.onboarding_happinessImportance_title)
          OnboardingQuestion.STRESS_TYPE -> UiText.EmojiIcon(R.string.onboarding_stressType_title)
          OnboardingQuestion.STRESS_AREA_OF_WORRIES -> UiText.EmojiIcon(R.string.onboarding_stressAreaOfWorries_title)
          OnboardingQuestion.STRESS_CONSEQUENCES -> UiText.EmojiIcon(R.string.onboarding_stressConsequences_title)
          OnboardingQuestion.SELF_ESTEEM_AREA_OF_WORRIES -> UiText.EmojiIcon(R.string.onboarding_selfEsteemAreaOfWorries_title)
          OnboardingQuestion.SELF_ESTEEM_ROLE_MODEL -> UiText.EmojiIcon(R.string.onboarding_selfEsteemRoleModel_title)
          OnboardingQuestion.SELF_ESTEEM_UNDERMINING_REASON -> UiText.EmojiIcon(R.string.onboarding_selfEsteemUnderminingReason_title)
          OnboardingQuestion.ALCOHOL_WHAT_TRIGGERS -> UiText.EmojiIcon(R.string.onboarding_alcoholWhatTriggers_title)
          OnboardingQuestion.ALCOHOL_WHAT_AFFECTED -> UiText.EmojiIcon(R.string.onboarding_alcoholHowAffected_title)
          OnboardingQuestion.ALCOHOL_QUIT_MOTIVATION -> UiText.EmojiIcon(R.string.onboarding_alcoholQuitMotivation_title)
          OnboardingQuestion.SMOKING_HOW_LONG -> UiText.EmojiIcon(R.string.onboarding_smokingHowLong_title)
          OnboardingQuestion.SMOKING_URGE_SITUATIONS -> UiText.EmojiIcon(R.string.onboarding_smokingUrgeSituations_title)
          OnboardingQuestion.SMOKING_QUIT_MOTIVATION -> UiText.EmojiIcon(R.string.onboarding_smokingQuitMotivation_title)
          OnboardingQuestion.GAMBLING_GAMES -> UiText.EmojiIcon(R.string.onboarding_gamblingGames_title)
          OnboardingQuestion.GAMBLING_BIGGEST_BET -> UiText.EmojiIcon(R.string.onboarding_gamblingBiggestBet_title)
          OnboardingQuestion.GAMBLING_QUIT_MOTIVATION -> UiText.EmojiIcon(R.string.onboarding_gamblingQuitMotivation_title)
          // LANGUAGE uses a string named as a question rather than a title. Even so, this branch
          // cannot finish for LANGUAGE, because the answers lookup below throws for it.
          OnboardingQuestion.LANGUAGE -> UiText.EmojiIcon(R.string.onboarding_language_question)
          OnboardingQuestion.EXPERIENCE -> UiText.EmojiIcon(R.string.onboarding_experience_title)
          OnboardingQuestion.EXERCISE_FREQUENCY -> UiText.EmojiIcon(R.string.onboarding_exerciseFrequency_title)
          OnboardingQuestion.EXERCISE_DURATION -> UiText.EmojiIcon(R.string.onboarding_exerciseDuration_title)
          OnboardingQuestion.INFO_PREFERENCES -> UiText.EmojiIcon(R.string.onboarding_infoPreferences_title)
        }
        // Only the GOAL question gets a description; every other question passes null. For
        // example, AGE produces description null, while GOAL produces the goal description
        // resource.
        val description = if (onboardingType == OnboardingQuestion.GOAL) UiText.EmojiIcon(R.string.onboarding_goal_description) else null
        // Selects the answer constants in display order. For most questions this is the enum's
        // entries list, so the order follows the enum declaration. For example, AGE yields
        // UNDER_21, BETWEEN_21_AND_30, BETWEEN_31_AND_40, BETWEEN_41_AND_60 and OVER_60.
        val answers: List<Enum<*>> = when (onboardingType) {
          OnboardingQuestion.GENDER -> GenderAnswer.entries
          OnboardingQuestion.AGE -> AgeAnswer.entries
          // GOAL is the only question whose answers come from a companion filter rather than all
          // entries. The mapping below still lists all eight goal constants, so any subset it
          // returns can be labelled.
          OnboardingQuestion.GOAL -> MeditationGoalAnswer.Companion.availableForOnboarding()
          OnboardingQuestion.SLEEP_ISSUES -> SleepIssuesAnswer.entries
          OnboardingQuestion.SLEEP_ANXIETY -> SleepAnxietyAnswer.entries
          OnboardingQuestion.SLEEP_PREPARATION -> SleepPreparationAnswer.entries
          OnboardingQuestion.FOCUS_DEVELOPMENT_WISH -> FocusDevelopmentWishAnswer.entries
          OnboardingQuestion.FOCUS_ATTENTION_AREA -> FocusAttentionAreaAnswer.entries
          OnboardingQuestion.FOCUS_SKILL_PRIORITY -> FocusSkillPriorityAnswer.entries
          OnboardingQuestion.HAPPINESS_AREA_OF_WORRIES -> HappinessAreaOfWorriesAnswer.entries
          OnboardingQuestion.HAPPINESS_OFTEN_ENCOUNTERS -> HappinessOftenEncountersAnswer.entries
          OnboardingQuestion.HAPPINESS_IMPORTANCE -> HappinessImportanceAnswer.entries
          OnboardingQuestion.STRESS_TYPE -> StressTypeAnswer.entries
          OnboardingQuestion.STRESS_AREA_OF_WORRIES -> StressAreaOfWorriesAnswer.entries
          OnboardingQuestion.STRESS_CONSEQUENCES -> StressConsequencesAnswer.entries
          OnboardingQuestion.SELF_ESTEEM_AREA_OF_WORRIES -> SelfEsteemAreaOfWorriesAnswer.entries
          OnboardingQuestion.SELF_ESTEEM_ROLE_MODEL -> SelfEsteemRoleModelAnswer.entries
          OnboardingQuestion.SELF_ESTEEM_UNDERMINING_REASON -> SelfEsteemUnderminingReasonAnswer.entries
          OnboardingQuestion.ALCOHOL_WHAT_TRIGGERS -> AlcoholWhatTriggersAnswer.entries
          OnboardingQuestion.ALCOHOL_WHAT_AFFECTED -> AlcoholWhatAffectedAnswer.entries
          OnboardingQuestion.ALCOHOL_QUIT_MOTIVATION -> AlcoholQuitMotivationAnswer.entries
          OnboardingQuestion.SMOKING_HOW_LONG -> SmokingHowLongAnswer.entries
          OnboardingQuestion.SMOKING_URGE_SITUATIONS -> SmokingUrgeSituationsAnswer.entries
          OnboardingQuestion.SMOKING_QUIT_MOTIVATION -> SmokingQuitMotivationAnswer.entries
          OnboardingQuestion.GAMBLING_GAMES -> GamblingGamesAnswer.entries
          OnboardingQuestion.GAMBLING_BIGGEST_BET -> GamblingBiggestBetAnswer.entries
          OnboardingQuestion.GAMBLING_QUIT_MOTIVATION -> GamblingQuitMotivationAnswer.entries
          // The LANGUAGE screen must be built elsewhere. Reaching this branch while the view model
          // is on LANGUAGE throws IllegalStateException, so the title chosen above is discarded.
          OnboardingQuestion.LANGUAGE -> throw IllegalStateException("Don't use this method for LANGUAGE question")
          OnboardingQuestion.EXPERIENCE -> MeditationExperience.entries
          OnboardingQuestion.EXERCISE_FREQUENCY -> ExerciseFrequencyAnswer.entries
          OnboardingQuestion.EXERCISE_DURATION -> ExerciseDurationAnswer.entries
          OnboardingQuestion.INFO_PREFERENCES -> InfoPreferencesAnswer.entries
        }
        // Presized to the answer count so the list never grows. For example, GENDER has three
        // entries, so the list is created with capacity three and ends holding exactly three
        // items.
        val destination2 = ArrayList<QuestionAnswer>(answers.size)
        // Iterates in list order, so the screen shows answers in the order the source list returns
        // them; nothing is sorted or filtered here.
        var iterator = answers.iterator()
        while (iterator.hasNext()) {
          val answer = iterator.next()
          // Dispatches first on the enum's class and then on the constant. Each inner when has no
          // else, so adding a constant to any of these enums breaks compilation until it is given
          // a string.
          val text2 = UiText.EmojiIcon(when (answer) {
            is GenderAnswer -> when (answer) {
              GenderAnswer.MALE -> R.string.onboarding_gender_answers_male_answer
              GenderAnswer.FEMALE -> R.string.onboarding_gender_answers_female_answer
              GenderAnswer.PREFER_NOT_TO_ANSWER -> R.string.onboarding_gender_answers_preferNotToAnswer_answer
            }
            is AgeAnswer -> when (answer) {
              // Each age bucket maps to its own resource. A GenderAnswer such as FEMALE, by
              // contrast, takes the gender branch above and never reaches these lines.
              AgeAnswer.UNDER_21 -> R.string.onboarding_age_answers_under21_answer
              AgeAnswer.BETWEEN_21_AND_30 -> R.string.onboarding_age_answers_between21And30_answer
              AgeAnswer.BETWEEN_31_AND_40 -> R.string.onboarding_age_answers_between31And40_answer
              AgeAnswer.BETWEEN_41_AND_60 -> R.string.onboarding_age_answers_between41And60_answer
              AgeAnswer.OVER_60 -> R.string.onboarding_age_answers_over60_answer
            }
            is MeditationGoalAnswer -> when (answer) {
              MeditationGoalAnswer.STRESS -> R.string.onboarding_goal_answers_stress_answer
              MeditationGoalAnswer.SLEEP -> R.string.onboarding_goal_answers_sleep_answer
              MeditationGoalAnswer.FOCUS -> R.string.onboarding_goal_answers_focus_answer
              MeditationGoalAnswer.SELF_ESTEEM -> R.string.onboarding_goal_answers_selfEsteem_answer
              MeditationGoalAnswer.HAPPINESS -> R.string.onboarding_goal_answers_happiness_answer
              MeditationGoalAnswer.ALCOHOL -> R.string.onboarding_goal_answers_alcohol_answer
              MeditationGoalAnswer.SMOKING -> R.string.onboarding_goal_answers_smoking_answer
              MeditationGoalAnswer.GAMBLING -> R.string.onboarding_goal_answers_gambling_answer
            }
            is SleepIssuesAnswer -> when (answer) {
              SleepIssuesAnswer.SELDOM -> R.string.onboarding_sleepIssues_answers_seldom_answer
              SleepIssuesAnswer.OFTEN -> R.string.onboarding_sleepIssues_answers_often_answer
              SleepIssuesAnswer.EVERYDAY -> R.string.onboarding_sleepIssues_answers_everyday_answer
            }
            is SleepAnxietyAnswer -> when (answer) {
              SleepAnxietyAnswer.INSOMNIA -> R.string.onboarding_sleepAnxiety_answers_insomnia_answer
              SleepAnxietyAnswer.APNEA -> R.string.onboarding_sleepAnxiety_answers_apnea_answer
              SleepAnxietyAnswer.EVERYTHING -> R.string.onboarding_sleepAnxiety_answers_everything_answer
            }
            is SleepPreparationAnswer -> when (answer) {
              SleepPreparationAnswer.YES -> R.string.onboarding_sleepPreparation_answers_yes_answer
              SleepPreparationAnswer.NO -> R.string.onboarding_sleepPreparation_answers_no_answer
            }
            is FocusDevelopmentWishAnswer -> when (answer) {
              FocusDevelopmentWishAnswer.ABILITY_TO_FOCUS -> R.string.onboarding_focusDevelopmentWish_answers_abilityToFocus_answer
              FocusDevelopmentWishAnswer.SPEED_OF_SOLVING_PROBLEMS -> R.string.onboarding_focusDevelopmentWish_answers_speedOfSolvingProblems_answer
              FocusDevelopmentWishAnswer.CREATIVITY_AND_INTUITION -> R.string.onboarding_focusDevelopmentWish_answers_creativityAndIntuition_answer
            }
            is FocusAttentionAreaAnswer -> when (answer) {
              FocusAttentionAreaAnswer.WORK -> R.string.onboarding_focusAttentionArea_answers_work_answer
              FocusAttentionAreaAnswer.LEARNING -> R.string.onboarding_focusAttentionArea_answers_learning_answer
              FocusAttentionAreaAnswer.SPORT -> R.string.onboarding_focusAttentionArea_answers_sport_answer
              FocusAttentionAreaAnswer.RELATIONSHIPS -> R.string.onboarding_focusAttentionArea_answers_relationships_answer
              FocusAttentionAreaAnswer.OTHER -> R.string.onboarding_stressAreaOfWorries_answers_other_answer
            }
            is FocusSkillPriorityAnswer -> when (answer) {
              FocusSkillPriorityAnswer.PRIORITIZATION -> R.string.onboarding_focusSkillPriority_answers_prioritization_answer
              FocusSkillPriorityAnswer.NOT_GETTING_DISTRACTED -> R.string.onboarding_focusSkillPriority_answers_notGettingDistracted_answer
              FocusSkillPriorityAnswer.LESS_PROCRASTINATION -> R.string.onboarding_focusSkillPriority_answers_lessProcrastination_answer
            }
            is HappinessAreaOfWorriesAnswer -> when (answer) {
              HappinessAreaOfWorriesAnswer.WORK_AND_DEVELOPMENT -> R.string.onboarding_happinessAreaOfWorries_answers_workAndDevelopment_answer
              HappinessAreaOfWorriesAnswer.RELATIONSHIPS -> R.string.onboarding_happinessAreaOfWorries_answers_relationships_answer
              HappinessAreaOfWorriesAnswer.HEALTH -> R.string.onboarding_happinessAreaOfWorries_answers_health_answer
              HappinessAreaOfWorriesAnswer.RELATIVES -> R.string.onboarding_happinessAreaOfWorries_answers_relatives_answer
              // answers_other is a shared resource. Changing its text also changes the OTHER label
              // for self-esteem, alcohol, smoking and gambling answers.
              HappinessAreaOfWorriesAnswer.OTHER -> R.string.answers_other
            }
            is HappinessOftenEncountersAnswer -> when (answer) {
              HappinessOftenEncountersAnswer.DISTURBING_THOUGHTS -> R.string.onboarding_happinessOftenEncounters_answers_disturbingThoughts_answer
              HappinessOftenEncountersAnswer.PHYSICAL_DISCOMFORT -> R.string.onboarding_happinessOftenEncounters_answers_physicalDiscomfort_answer
              HappinessOftenEncountersAnswer.MOOD_SWINGS -> R.string.onboarding_happinessOftenEncounters_answers_moodSwings_answer
              HappinessOftenEncountersAnswer.INSOMNIA -> R.string.onboarding_happinessOftenEncounters_answers_insomnia_answer
              HappinessOftenEncountersAnswer.OTHER -> R.string.onboarding_happinessOftenEncounters_answers_other_answer
            }
            is HappinessImportanceAnswer -> when (answer) {
              HappinessImportanceAnswer.MORE_REJOICING -> R.string.onboarding_happinessImportance_answers_moreRejoicing_answer
              HappinessImportanceAnswer.LESS_NEGATIVITY -> R.string.onboarding_happinessImportance_answers_lessNegativity_answer
              HappinessImportanceAnswer.INNER_REASONS -> R.string.onboarding_happinessImportance_answers_innerReasons_answer
              HappinessImportanceAnswer.DONT_KNOW -> R.string.onboarding_happinessImportance_answers_dontKnow_answer
            }
            is StressTypeAnswer -> when (answer) {
              StressTypeAnswer.RARE_ACUTE_STRESS -> R.string.onboarding_stressType_answers_rareAcuteStress_answer
              StressTypeAnswer.REGULAR_STRESS -> R.string.onboarding_stressType_answers_regularStress_answer
              StressTypeAnswer.AVERAGE_STRESS -> R.string.onboarding_stressType_answers_averageStress_answer
            }
            is StressAreaOfWorriesAnswer -> when (answer) {
              StressAreaOfWorriesAnswer.WORK -> R.string.onboarding_stressAreaOfWorries_answers_work_answer
              StressAreaOfWorriesAnswer.HEALTH -> R.string.onboarding_stressAreaOfWorries_answers_health_answer
              StressAreaOfWorriesAnswer.RELATIONSHIPS -> R.string.onboarding_stressAreaOfWorries_answers_relationships_answer
              StressAreaOfWorriesAnswer.WORLD_EVENTS -> R.string.onboarding_stressAreaOfWorries_answers_worldEvents_answer
              StressAreaOfWorriesAnswer.OTHER -> R.string.onboarding_stressAreaOfWorries_answers_other_answer
            }
            is StressConsequencesAnswer -> when (answer) {
              StressConsequencesAnswer.DISTURBING_THOUGHTS -> R.string.onboarding_stressConsequences_answers_disturbingThoughts_answer
              StressConsequencesAnswer.PHYSICAL_DISCOMFORT -> R.string.onboarding_stressConsequences_answers_physicalDiscomfort_answer
              StressConsequencesAnswer.MOOD_SWINGS -> R.string.onboarding_stressConsequences_answers_moodSwings_answer
              StressConsequencesAnswer.INSOMNIA -> R.string.onboarding_stressConsequences_answers_insomnia_answer
            }
            is SelfEsteemAreaOfWorriesAnswer -> when (answer) {
              SelfEsteemAreaOfWorriesAnswer.APPEARANCE_AND_ATTRACTIVENESS -> R.string.onboarding_selfEsteemAreaOfWorries_answers_appearanceAndAttractiveness_answer
              SelfEsteemAreaOfWorriesAnswer.ACHIEVEMENTS_AND_SUCCESSES -> R.string.onboarding_selfEsteemAreaOfWorries_answers_achievementsAndSuccesses_answer
              SelfEsteemAreaOfWorriesAnswer.RESPECT_IN_SOCIETY -> R.string.onboarding_selfEsteemAreaOfWorries_answers_respectInSociety_answer
              SelfEsteemAreaOfWorriesAnswer.OTHER -> R.string.answers_other
            }
            is SelfEsteemRoleModelAnswer -> when (answer) {
              SelfEsteemRoleModelAnswer.DISTANT_OR_CLOSE_ACQUAINTANCES -> R.string.onboarding_selfEsteemRoleModel_answers_distantOrCloseAcquaintances_answer
              SelfEsteemRoleModelAnswer.UNATTAINABLE_WORLD_IDEALS -> R.string.onboarding_selfEsteemRoleModel_answers_unattainableWorldIdeals_answer
              SelfEsteemRoleModelAnswer.OWN_VIEWS -> R.string.onboarding_selfEsteemRoleModel_answers_ownViews_answer
              SelfEsteemRoleModelAnswer.NOBODY -> R.string.onboarding_selfEsteemRoleModel_answers_nobody_answer
            }
            is SelfEsteemUnderminingReasonAnswer -> when (answer) {
              SelfEsteemUnderminingReasonAnswer.PHRASES_OF_OTHERS -> R.string.onboarding_selfEsteemUnderminingReason_answers_phrasesOfOthers_answer
              SelfEsteemUnderminingReasonAnswer.POOR_RESULTS -> R.string.onboarding_selfEsteemUnderminingReason_answers_poorResults_answer
              SelfEsteemUnderminingReasonAnswer.GOSSIPS_BEHIND_THE_BACK -> R.string.onboarding_selfEsteemUnderminingReason_answers_gossipsBehindTheBack_answer
              SelfEsteemUnderminingReasonAnswer.FREQUENT_SELF_CRITICISM -> R.string.onboarding_selfEsteemUnderminingReason_answers_frequentSelfCriticism_answer
              SelfEsteemUnderminingReasonAnswer.OTHER -> R.string.answers_other
            }
            is AlcoholWhatTriggersAnswer -> when (answer) {
              AlcoholWhatTriggersAnswer.STRESS -> R.string.onboarding_alcohol_whatTriggers_stress
              AlcoholWhatTriggersAnswer.SADNESS -> R.string.onboarding_alcohol_whatTriggers_sadness
              // This reuses a base anxiety resource rather than an alcohol-specific one, so
              // editing that string also affects every other screen that shows it.
              AlcoholWhatTriggersAnswer.ANXIETY -> R.string.onboarding_base_answer_anxiety
              AlcoholWhatTriggersAnswer.BOREDOM -> R.string.onboarding_alcohol_whatTriggers_boredom
              AlcoholWhatTriggersAnswer.WANTING_TO_RELAX -> R.string.onboarding_alcohol_whatTriggers_wantingToRelax
              AlcoholWhatTriggersAnswer.SOCIAL_EVENTS -> R.string.onboarding_alcohol_whatTriggers_socialEvents
            }
            is AlcoholWhatAffectedAnswer -> when (answer) {
              AlcoholWhatAffectedAnswer.SLEEP -> R.string.onboarding_alcohol_howAffected_sleep
              AlcoholWhatAffectedAnswer.ENERGY -> R.string.onboarding_alcohol_howAffected_energy
              AlcoholWhatAffectedAnswer.WEIGHT -> R.string.onboarding_alcohol_health_weight
              AlcoholWhatAffectedAnswer.INCREASED_ANXIETY -> R.string.onboarding_alcohol_howAffected_increasedAnxiety
              // The label comes from a smoking resource. Renaming or removing that resource
              // affects this alcohol answer too.
              AlcoholWhatAffectedAnswer.HIGH_BLOOD_PRESSURE -> R.string.onboarding_smoking_smokingRelatedEffects_highBloodPressure
            }
            is AlcoholQuitMotivationAnswer -> when (answer) {
              AlcoholQuitMotivationAnswer.HEALTH -> R.string.onboarding_alcohol_motivation_health
              AlcoholQuitMotivationAnswer.RELATIONSHIPS -> R.string.onboarding_alcohol_motivation_relationships
              AlcoholQuitMotivationAnswer.FOCUS -> R.string.onboarding_alcohol_motivation_focus
              // The save-money label is shared with SmokingQuitMotivationAnswer.SAVE_MONEY below,
              // so both screens show the same text.
              AlcoholQuitMotivationAnswer.SAVE_MONEY -> R.string.smoking_onboarding_answer_savemoney
              AlcoholQuitMotivationAnswer.LOOK_BETTER -> R.string.onboarding_alcohol_motivation_lookBetter
              AlcoholQuitMotivationAnswer.OTHER -> R.string.answers_other
            }
            is SmokingHowLongAnswer -> when (answer) {
              SmokingHowLongAnswer.LESS_THAN_5 -> R.string.smoking_onboarding_answer_lessthan5
              SmokingHowLongAnswer.BETWEEN_5_AND_10 -> R.string.smoking_onboarding_answer_5and10
              SmokingHowLongAnswer.BETWEEN_11_AND_20 -> R.string.smoking_onboarding_answer_11and20
              SmokingHowLongAnswer.BETWEEN_21_AND_30 -> R.string.smoking_onboarding_answer_21and30
              SmokingHowLongAnswer.OVER_30 -> R.string.smoking_onboarding_answer_over30
            }
            is SmokingUrgeSituationsAnswer -> when (answer) {
              SmokingUrgeSituationsAnswer.STRESSED -> R.string.onboarding_smoking_urgeSituations_stressed
              SmokingUrgeSituationsAnswer.BREAKS -> R.string.onboarding_smoking_urgeSituations_breaks
              SmokingUrgeSituationsAnswer.AFTER_MEALS -> R.string.onboarding_smoking_urgeSituations_afterMeals
              SmokingUrgeSituationsAnswer.ALCOHOL -> R.string.onboarding_smoking_urgeSituations_alcohol
              SmokingUrgeSituationsAnswer.OTHERS -> R.string.onboarding_smoking_urgeSituations_others
              SmokingUrgeSituationsAnswer.DIFFERENT_SITUATIONS -> R.string.onboarding_smoking_urgeSituations_differentSituations
            }
            is SmokingQuitMotivationAnswer -> when (answer) {
              // The smoking motivation labels for HEALTH and LOOK_BETTER reuse the alcohol
              // motivation resources, keeping the two questions worded identically.
              SmokingQuitMotivationAnswer.HEALTH -> R.string.onboarding_alcohol_motivation_health
              SmokingQuitMotivationAnswer.SAVE_MONEY -> R.string.smoking_onboarding_answer_savemoney
              SmokingQuitMotivationAnswer.CARING_FOR_LOVED_ONES -> R.string.onboarding_smoking_quitMotivation_caringForLovedOnes
              SmokingQuitMotivationAnswer.LOOK_BETTER -> R.string.onboarding_alcohol_motivation_lookBetter
              SmokingQuitMotivationAnswer.FITNESS -> R.string.smoking_onboarding_answer_fitness
              SmokingQuitMotivationAnswer.OTHER -> R.string.answers_other
            }
            is GamblingGamesAnswer -> when (answer) {
              GamblingGamesAnswer.ONLINE_GAMES -> R.string.onboarding_gambling_game_onlinegames
              GamblingGamesAnswer.SPORTS_BETTING -> R.string.onboarding_gambling_game_sportsbetting
              GamblingGamesAnswer.OFFLINE_CASINO -> R.string.onboarding_gambling_game_offlinecasino
              GamblingGamesAnswer.LOTTERIES -> R.string.onboarding_gambling_game_lotteries
              GamblingGamesAnswer.OTHER -> R.string.answers_other
            }
            is GamblingBiggestBetAnswer -> when (answer) {
              GamblingBiggestBetAnswer.UNDER_100 -> R.string.onboarding_gambling_biggestBet_under100
              GamblingBiggestBetAnswer.BETWEEN_100_TO_500 -> R.string.onboarding_gambling_biggestBet_100to500
              GamblingBiggestBetAnswer.BETWEEN_500_TO_1000 -> R.string.onboarding_gambling_biggestBet_500to1000
              GamblingBiggestBetAnswer.OVER_1000 -> R.string.onboarding_gambling_biggestBet_over1000
              GamblingBiggestBetAnswer.PREFER_NOT_TO_SAY -> R.string.onboarding_gambling_biggestBet_preferNotToSay
            }
            is GamblingQuitMotivationAnswer -> when (answer) {
              GamblingQuitMotivationAnswer.FINANCIAL_STABILITY -> R.string.onboarding_gambling_whatMotivates_financialStability
              // The RELATIONSHIPS label is borrowed from the alcohol motivation strings, so it
              // changes whenever that resource changes.
              GamblingQuitMotivationAnswer.RELATIONSHIPS -> R.string.onboarding_alcohol_motivation_relationships
              GamblingQuitMotivationAnswer.REDUCING_STRESS -> R.string.onboarding_gambling_whatMotivates_reducingStress
              GamblingQuitMotivationAnswer.FOCUS_AT_WORK -> R.string.onboarding_gambling_whatMotivates_focusAtWork
              GamblingQuitMotivationAnswer.OTHER -> R.string.answers_other
            }
            is MeditationExperience -> when (answer) {
              MeditationExperience.NO -> R.string.onboarding_experience_answers_no_answer
              MeditationExperience.LITTLE -> R.string.onboarding_experience_answers_little_answer
              MeditationExperience.MUCH -> R.string.onboarding_experience_answers_much_answer
            }
            is ExerciseFrequencyAnswer -> when (answer) {
              ExerciseFrequencyAnswer.EVERYDAY -> R.string.onboarding_exerciseFrequency_answers_everyday_answer
              ExerciseFrequencyAnswer.SEVERAL_TIMES_A_WEEK -> R.string.onboarding_exerciseFrequency_answers_severalTimesAWeek_answer
              ExerciseFrequencyAnswer.DONT_KNOW -> R.string.onboarding_exerciseFrequency_answers_dontKnow_answer
            }
            is ExerciseDurationAnswer -> when (answer) {
              ExerciseDurationAnswer.AROUND_5_MIN_PER_DAY -> R.string.onboarding_exerciseDuration_answers_around5MinPerDay_answer
              ExerciseDurationAnswer.FROM_10_TO_15_MIN_PER_DAY -> R.string.onboarding_exerciseDuration_answers_from10To15MinPerDay_answer
              ExerciseDurationAnswer.OVER_20_MIN_PER_DAY -> R.string.onboarding_exerciseDuration_answers_over20MinPerDay_answer
            }
            is InfoPreferencesAnswer -> when (answer) {
              InfoPreferencesAnswer.MEDITATIONS -> R.string.onboarding_infoPreferences_answers_meditations_answer
              InfoPreferencesAnswer.BEDTIME_STORIES -> R.string.onboarding_infoPreferences_answers_bedtimeStories_answer
              InfoPreferencesAnswer.MUSIC_AND_SOUNDSCAPES -> R.string.onboarding_infoPreferences_answers_musicAndSoundscapes_answer
              InfoPreferencesAnswer.BREATHING -> R.string.onboarding_infoPreferences_answers_breathing_answer
              InfoPreferencesAnswer.MOOD_TRACKER -> R.string.onboarding_infoPreferences_answers_moodTracker_answer
            }
            else -> throw IllegalStateException(("Unsupported enum: " + answer::class).toString())
          })
          // Each item keeps the original enum constant beside its text, so whoever handles a
          // selection gets the typed answer back rather than a string.
          destination2.add(QuestionAnswer(answer, text2))
        }
        // The list is handed over as an immutable copy, and destination2 is not used again. The
        // last argument is true only for GOAL; for example, AGE gives false and GOAL gives true.
        return QuestionScreenState(onboardingType, title, description, destination2.toImmutableList(), onboardingType == OnboardingQuestion.GOAL)
      }
      3 -> {
        (owner as t_2<Any?>).O(value)
        return Unit
      }
      4 -> {
        // A null Throwable means the observed work finished normally; a non-null one carries the
        // failure cause.
        val it = value as Throwable?
        // Mirrors the completion of the observed job onto the held job.
        val job = (owner as JobHolder).job as CompletableJob
        if (it == null) {
          job.complete()
        } else {
          // The same Throwable instance becomes the held job's failure cause. Children of that job
          // are then cancelled under the usual kotlinx.coroutines rules.
          job.completeExceptionally(it)
        }
        return Unit
      }
      5 -> {
        // The argument must be an n0_2 for the cast to pass. The binding built below depends only
        // on the owner, so it ignores what is passed.
        val it = value as n0_2
        // A new ScopeBinding is created on every call, so repeated invocations never share a
        // binding instance.
        return ScopeBinding(owner as ScopeSource)
      }
      6 -> {
        // The argument must be a non-null Boolean, or the cast fails.
        val it = value as Boolean
        // Returns whatever PaymentActivity.q produces for this activity and flag, unchanged.
        return PaymentActivity.q(owner as PaymentActivity, it)
      }
      7 -> {
        // The argument must be a g0_2; a null value fails this cast.
        val it = value as g0_2
        // The owner is cast to z1_2 rather than to the fragment type, and the result of
        // PaymentSBPFragment.o is returned directly.
        return PaymentSBPFragment.o(owner as z1_2, it)
      }
      else -> {
        // This path ignores the argument entirely and depends only on the holder's current action
        // mode.
        val actionMode: ActionMode? = (owner as ActionModeHolder).actionMode
        // When no action mode is active, nothing happens. Otherwise, ActionMode.invalidate makes
        // Android run the callback's prepare step again so the mode's menu can be refreshed.
        actionMode?.invalidate()
        return Unit
      }
    }
  }
}
