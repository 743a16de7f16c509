/*
 * Implements a single function object whose behaviour is picked by an integer kind, with several
 * small state transformations sharing one captured value. Kind 0 puts a wrong-password error on a
 * password screen's content state, and kind 1 tests collection membership. Kind 2 forwards the
 * input to a call on the captured object, kind 3 builds a toggle state from settings, and any
 * other kind value replaces the items of an ItemsState. Kind 4 holds most of the code: from a
 * question view model's question type it builds a question screen state with a title, an optional
 * description and one labelled answer per answer constant. Titles and answer lists are chosen by
 * the question type's ordinal in two parallel tables, and labels by a type check on each answer
 * enum, so all three must stay in step.
 */
package app.account.edit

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
import items.ItemsState
import l40.a_2
import onboarding.QuestionType
import onboarding.question.QuestionAnswer
import onboarding.question.QuestionScreenState
import onboarding.question.QuestionViewModel
import glide.Text
import toggle.ToggleState
import toggle.ToggleViewModel
import w2.b2_2

/**
 * Function object whose body is selected by [kind]; [captured] is the value the selected body works with.
 */
class OnboardingAnswerMapper(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * Returns a value whose type depends on kind: a new password state, a Boolean, Unit, a
     * ToggleState, a QuestionScreenState or a copied ItemsState. Kinds 0, 3 and 4 ignore input;
     * kinds 1, 2 and the fallback read it. Every branch casts captured or input without a check,
     * so a mismatch between kind and the value types only shows up as a cast failure when the
     * function is invoked, not when the object is built. Invoke writes no field of this object.
     */
    override fun invoke(input: Any?): Any? {
        // The field is read once into a local, and every branch casts that local to the type its
        // kind expects.
        val captured = this.captured
        // Dispatch is exact on 0 to 4. Every other integer, including negative ones, reaches the
        // final branch. That branch expects input to be an ItemsState and captured to be a List,
        // and it returns a copy whose items come from a_2.b applied to that list.
        return when (kind) {
            0 -> {
                // Precondition for kind 0: captured must be PasswordScreenState.Content. Any other
                // screen state fails this cast.
                val state = captured as PasswordScreenState.Content
                // The error is held as a resource id wrapped in Text.Resource, not as a finished
                // string.
                val error = Text.Resource(R.string.auth_password_error_wrong_password)
                // Two nested copies mean only the password value's error changes. Every other
                // field of the state and of its password value carries over into the new object
                // that is returned.
                state.copy(password = state.password.copy(error = error))
            }
            // Kind 1 returns a Boolean. A null input is allowed, and the answer then depends on
            // whether the collection holds null. Duplicates in the collection do not change the
            // result.
            1 -> (captured as Collection<*>).contains(input)
            // Kind 2 runs for its side effect. Input must be a b2_2.a_2 and captured a b2_2, and
            // the fixed arguments 0, 0 and 0.0f are passed as they stand.
            2 -> {
                (input as b2_2.a_2).m(captured as b2_2, 0, 0, 0.0f)
                // Unit is returned explicitly so this branch yields a value like the others,
                // whatever m returns.
                Unit
            }
            // Kind 3 reads the enabled flag from the view model's settings at call time and wraps
            // it in a new ToggleState. Input is not used.
            3 -> ToggleState((captured as ToggleViewModel).settings.isEnabled())
            // Kind 4 builds the screen in three steps that must agree: a title by ordinal, an
            // answer list by ordinal, then a label for each answer by its enum type.
            4 -> {
                // Kind 4 requires captured to be a QuestionViewModel, and only its questionType is
                // read.
                val questionType = (captured as QuestionViewModel).questionType
                // Titles are chosen by ordinal, meaning the declaration position in QuestionType
                // rather than the constant name. Inserting or reordering constants there shifts
                // every later title, and the same shift must be made in the entries table below.
                // For example, ordinal 3 gives onboarding_sleepIssues_title.
                val titleRes = when (questionType.ordinal) {
                    0 -> R.string.onboarding_gender_title
                    1 -> R.string.onboarding_age_title
                    2 -> R.string.onboarding_personalGoal_title
                    3 -> R.string.onboarding_sleepIssues_title
                    4 -> R.string.onboarding_sleepAnxiety_title
                    5 -> R.string.onboarding_sleepPreparation_title
                    6 -> R.string.onboarding_focusDevelopmentWish_title
                    7 -> R.string.onboarding_focusAttentionArea_title
                    8 -> R.string.onboarding_focusSkillPriority_title
                    9 -> R.string.onboarding_happinessAreaOfWorries_title
                    10 -> R.string.onboarding_happinessOftenEncounters_title
                    11 -> R.string.onboarding_happinessImportance_title
                    12 -> R.string.onboarding_stressType_title
                    13 -> R.string.onboarding_stressAreaOfWorries_title
                    14 -> R.string.onboarding_stressConsequences_title
                    15 -> R.string.onboarding_selfEsteemAreaOfWorries_title
                    16 -> R.string.onboarding_selfEsteemRoleModel_title
                    17 -> R.string.onboarding_selfEsteemUnderminingReason_title
                    18 -> R.string.onboarding_alcoholWhatTriggers_title
                    19 -> R.string.onboarding_alcoholHowAffected_title
                    20 -> R.string.onboarding_alcoholQuitMotivation_title
                    21 -> R.string.onboarding_smokingHowLong_title
                    22 -> R.string.onboarding_smokingUrgeSituations_title
                    23 -> R.string.onboarding_smokingQuitMotivation_title
                    24 -> R.string.onboarding_gamblingGames_title
                    25 -> R.string.onboarding_gamblingBiggestBet_title
                    26 -> R.string.onboarding_gamblingQuitMotivation_title
                    27 -> R.string.onboarding_experience_title
                    // Ordinal 28 still gets a title here, but the entries table below throws for
                    // it, so kind 4 never returns a state for this question type.
                    28 -> R.string.onboarding_language_question
                    29 -> R.string.onboarding_exerciseFrequency_title
                    30 -> R.string.onboarding_exerciseDuration_title
                    // Ordinals 0 to 31 are covered. A higher ordinal falls to the else branch and
                    // throws NoWhenBranchMatchedException before any list is built.
                    31 -> R.string.onboarding_infoPreferences_title
                    else -> throw NoWhenBranchMatchedException()
                }
                // The title is kept as a resource reference, in the same form as the description
                // and answer labels.
                val title = Text.Resource(titleRes)
                // A description is attached only for QuestionType.GOAL. The check compares the
                // constant itself, so it stays correct even if QuestionType is reordered, which
                // the two ordinal tables do not.
                val description = if (questionType == QuestionType.GOAL) {
                    Text.Resource(R.string.onboarding_goal_description)
                } else {
                    // Every question type other than GOAL gets null here, so whatever reads the
                    // state must accept a missing description.
                    null
                }
                // This second ordinal table supplies the answers, using the same positions as the
                // title table; ordinal 3, for example, gives SleepIssuesAnswer.entries. It is
                // typed List<*> because its branches return lists of different enum types. The
                // screen's answer order is the order of each list, not the order of the branches
                // in the label table below.
                val entries: List<*> = when (questionType.ordinal) {
                    // Ordinal 0 yields GenderAnswer.entries, whose constants are then labelled one
                    // by one through the GenderAnswer branch below.
                    0 -> GenderAnswer.entries
                    1 -> AgeAnswer.entries
                    // Unlike every other branch, goal answers come from availableForOnboarding()
                    // rather than entries. Which MeditationGoalAnswer constants appear, and in
                    // what order, is therefore decided by that function.
                    2 -> MeditationGoalAnswer.availableForOnboarding()
                    3 -> SleepIssuesAnswer.entries
                    4 -> SleepAnxietyAnswer.entries
                    5 -> SleepPreparationAnswer.entries
                    6 -> FocusDevelopmentWishAnswer.entries
                    7 -> FocusAttentionAreaAnswer.entries
                    8 -> FocusSkillPriorityAnswer.entries
                    9 -> HappinessAreaOfWorriesAnswer.entries
                    10 -> HappinessOftenEncountersAnswer.entries
                    11 -> HappinessImportanceAnswer.entries
                    12 -> StressTypeAnswer.entries
                    13 -> StressAreaOfWorriesAnswer.entries
                    14 -> StressConsequencesAnswer.entries
                    15 -> SelfEsteemAreaOfWorriesAnswer.entries
                    16 -> SelfEsteemRoleModelAnswer.entries
                    17 -> SelfEsteemUnderminingReasonAnswer.entries
                    18 -> AlcoholWhatTriggersAnswer.entries
                    19 -> AlcoholWhatAffectedAnswer.entries
                    20 -> AlcoholQuitMotivationAnswer.entries
                    21 -> SmokingHowLongAnswer.entries
                    22 -> SmokingUrgeSituationsAnswer.entries
                    23 -> SmokingQuitMotivationAnswer.entries
                    24 -> GamblingGamesAnswer.entries
                    25 -> GamblingBiggestBetAnswer.entries
                    26 -> GamblingQuitMotivationAnswer.entries
                    27 -> MeditationExperience.entries
                    // error() throws IllegalStateException with this message. It runs after the
                    // title step, so a title lookup alone does not show that this question type is
                    // unsupported here.
                    28 -> error("Don't use this method for LANGUAGE question")
                    29 -> ExerciseFrequencyAnswer.entries
                    30 -> ExerciseDurationAnswer.entries
                    31 -> InfoPreferencesAnswer.entries
                    else -> throw NoWhenBranchMatchedException()
                }
                // The map yields exactly one QuestionAnswer per entry, in the same order. An empty
                // list gives an empty answer list.
                val answers = entries.map { item ->
                    val answer = item as Enum<*>
                    // The label is chosen first by the answer's runtime enum class, then by its
                    // constant. Each inner when is an expression over an enum with no else, so
                    // adding a constant to one of these enums stops compilation until it has a
                    // branch here. A new answer enum with no branch compiles but fails at runtime
                    // with the Unsupported enum error.
                    val answerRes = when (answer) {
                        is GenderAnswer -> when (answer) {
                            GenderAnswer.Male -> R.string.onboarding_gender_answers_male_answer
                            GenderAnswer.Female -> R.string.onboarding_gender_answers_female_answer
                            GenderAnswer.PreferNotToAnswer -> {
                                R.string.onboarding_gender_answers_preferNotToAnswer_answer
                            }
                        }
                        is AgeAnswer -> when (answer) {
                            AgeAnswer.Under21 -> R.string.onboarding_age_answers_under21_answer
                            AgeAnswer.Between21And30 -> R.string.onboarding_age_answers_between21And30_answer
                            AgeAnswer.Between31And40 -> R.string.onboarding_age_answers_between31And40_answer
                            AgeAnswer.Between41And60 -> R.string.onboarding_age_answers_between41And60_answer
                            AgeAnswer.Over60 -> R.string.onboarding_age_answers_over60_answer
                        }
                        is MeditationGoalAnswer -> when (answer) {
                            // All eight constants named here have a label, whatever subset
                            // availableForOnboarding returns.
                            MeditationGoalAnswer.Stress -> R.string.onboarding_goal_answers_stress_answer
                            MeditationGoalAnswer.Sleep -> R.string.onboarding_goal_answers_sleep_answer
                            MeditationGoalAnswer.Focus -> R.string.onboarding_goal_answers_focus_answer
                            MeditationGoalAnswer.SelfEsteem -> R.string.onboarding_goal_answers_selfEsteem_answer
                            MeditationGoalAnswer.Happiness -> R.string.onboarding_goal_answers_happiness_answer
                            MeditationGoalAnswer.Alcohol -> R.string.onboarding_goal_answers_alcohol_answer
                            MeditationGoalAnswer.Smoking -> R.string.onboarding_goal_answers_smoking_answer
                            MeditationGoalAnswer.Gambling -> R.string.onboarding_goal_answers_gambling_answer
                        }
                        is SleepIssuesAnswer -> when (answer) {
                            // For ordinal 3, each of these three SleepIssuesAnswer constants
                            // becomes one QuestionAnswer carrying the matching resource.
                            SleepIssuesAnswer.Seldom -> R.string.onboarding_sleepIssues_answers_seldom_answer
                            SleepIssuesAnswer.Often -> R.string.onboarding_sleepIssues_answers_often_answer
                            SleepIssuesAnswer.Everyday -> R.string.onboarding_sleepIssues_answers_everyday_answer
                        }
                        is SleepAnxietyAnswer -> when (answer) {
                            SleepAnxietyAnswer.Insomnia -> R.string.onboarding_sleepAnxiety_answers_insomnia_answer
                            SleepAnxietyAnswer.Apnea -> R.string.onboarding_sleepAnxiety_answers_apnea_answer
                            SleepAnxietyAnswer.Everything -> R.string.onboarding_sleepAnxiety_answers_everything_answer
                        }
                        is SleepPreparationAnswer -> when (answer) {
                            SleepPreparationAnswer.Yes -> R.string.onboarding_sleepPreparation_answers_yes_answer
                            SleepPreparationAnswer.No -> R.string.onboarding_sleepPreparation_answers_no_answer
                        }
                        is FocusDevelopmentWishAnswer -> when (answer) {
                            FocusDevelopmentWishAnswer.AbilityToFocus ->
                                R.string.onboarding_focusDevelopmentWish_answers_abilityToFocus_answer
                            FocusDevelopmentWishAnswer.SpeedOfSolvingProblems ->
                                R.string.onboarding_focusDevelopmentWish_answers_speedOfSolvingProblems_answer
                            FocusDevelopmentWishAnswer.CreativityAndIntuition ->
                                R.string.onboarding_focusDevelopmentWish_answers_creativityAndIntuition_answer
                        }
                        is FocusAttentionAreaAnswer -> when (answer) {
                            FocusAttentionAreaAnswer.Work -> R.string.onboarding_focusAttentionArea_answers_work_answer
                            FocusAttentionAreaAnswer.Learning -> R.string.onboarding_focusAttentionArea_answers_learning_answer
                            FocusAttentionAreaAnswer.Sport -> R.string.onboarding_focusAttentionArea_answers_sport_answer
                            FocusAttentionAreaAnswer.Relationships -> R.string.onboarding_focusAttentionArea_answers_relationships_answer
                            FocusAttentionAreaAnswer.Other -> R.string.onboarding_stressAreaOfWorries_answers_other_answer
                        }
                        is FocusSkillPriorityAnswer -> when (answer) {
                            FocusSkillPriorityAnswer.Prioritization ->
                                R.string.onboarding_focusSkillPriority_answers_prioritization_answer
                            FocusSkillPriorityAnswer.NotGettingDistracted ->
                                R.string.onboarding_focusSkillPriority_answers_notGettingDistracted_answer
                            FocusSkillPriorityAnswer.LessProcrastination ->
                                R.string.onboarding_focusSkillPriority_answers_lessProcrastination_answer
                        }
                        is HappinessAreaOfWorriesAnswer -> when (answer) {
                            HappinessAreaOfWorriesAnswer.WorkAndDevelopment ->
                                R.string.onboarding_happinessAreaOfWorries_answers_workAndDevelopment_answer
                            HappinessAreaOfWorriesAnswer.Relationships ->
                                R.string.onboarding_happinessAreaOfWorries_answers_relationships_answer
                            HappinessAreaOfWorriesAnswer.Health -> R.string.onboarding_happinessAreaOfWorries_answers_health_answer
                            HappinessAreaOfWorriesAnswer.Relatives -> R.string.onboarding_happinessAreaOfWorries_answers_relatives_answer
                            // R.string.answers_other is one shared label. It is used for Other in
                            // HappinessAreaOfWorries, SelfEsteemAreaOfWorries,
                            // SelfEsteemUnderminingReason, AlcoholQuitMotivation,
                            // SmokingQuitMotivation, GamblingGames and GamblingQuitMotivation, so
                            // editing that string changes all seven.
                            HappinessAreaOfWorriesAnswer.Other -> R.string.answers_other
                        }
                        is HappinessOftenEncountersAnswer -> when (answer) {
                            HappinessOftenEncountersAnswer.DisturbingThoughts ->
                                R.string.onboarding_happinessOftenEncounters_answers_disturbingThoughts_answer
                            HappinessOftenEncountersAnswer.PhysicalDiscomfort ->
                                R.string.onboarding_happinessOftenEncounters_answers_physicalDiscomfort_answer
                            HappinessOftenEncountersAnswer.MoodSwings ->
                                R.string.onboarding_happinessOftenEncounters_answers_moodSwings_answer
                            HappinessOftenEncountersAnswer.Insomnia ->
                                R.string.onboarding_happinessOftenEncounters_answers_insomnia_answer
                            HappinessOftenEncountersAnswer.Other ->
                                R.string.onboarding_happinessOftenEncounters_answers_other_answer
                        }
                        is HappinessImportanceAnswer -> when (answer) {
                            HappinessImportanceAnswer.MoreRejoicing -> R.string.onboarding_happinessImportance_answers_moreRejoicing_answer
                            HappinessImportanceAnswer.LessNegativity -> R.string.onboarding_happinessImportance_answers_lessNegativity_answer
                            HappinessImportanceAnswer.InnerReasons -> R.string.onboarding_happinessImportance_answers_innerReasons_answer
                            HappinessImportanceAnswer.DontKnow -> R.string.onboarding_happinessImportance_answers_dontKnow_answer
                        }
                        is StressTypeAnswer -> when (answer) {
                            StressTypeAnswer.RareAcuteStress -> R.string.onboarding_stressType_answers_rareAcuteStress_answer
                            StressTypeAnswer.RegularStress -> R.string.onboarding_stressType_answers_regularStress_answer
                            StressTypeAnswer.AverageStress -> R.string.onboarding_stressType_answers_averageStress_answer
                        }
                        is StressAreaOfWorriesAnswer -> when (answer) {
                            StressAreaOfWorriesAnswer.Work -> R.string.onboarding_stressAreaOfWorries_answers_work_answer
                            StressAreaOfWorriesAnswer.Health -> R.string.onboarding_stressAreaOfWorries_answers_health_answer
                            StressAreaOfWorriesAnswer.Relationships -> R.string.onboarding_stressAreaOfWorries_answers_relationships_answer
                            StressAreaOfWorriesAnswer.WorldEvents -> R.string.onboarding_stressAreaOfWorries_answers_worldEvents_answer
                            StressAreaOfWorriesAnswer.Other -> R.string.onboarding_stressAreaOfWorries_answers_other_answer
                        }
                        is StressConsequencesAnswer -> when (answer) {
                            StressConsequencesAnswer.DisturbingThoughts ->
                                R.string.onboarding_stressConsequences_answers_disturbingThoughts_answer
                            StressConsequencesAnswer.PhysicalDiscomfort ->
                                R.string.onboarding_stressConsequences_answers_physicalDiscomfort_answer
                            StressConsequencesAnswer.MoodSwings -> R.string.onboarding_stressConsequences_answers_moodSwings_answer
                            StressConsequencesAnswer.Insomnia -> R.string.onboarding_stressConsequences_answers_insomnia_answer
                        }
                        is SelfEsteemAreaOfWorriesAnswer -> when (answer) {
                            SelfEsteemAreaOfWorriesAnswer.AppearanceAndAttractiveness ->
                                R.string.onboarding_selfEsteemAreaOfWorries_answers_appearanceAndAttractiveness_answer
                            SelfEsteemAreaOfWorriesAnswer.AchievementsAndSuccesses ->
                                R.string.onboarding_selfEsteemAreaOfWorries_answers_achievementsAndSuccesses_answer
                            SelfEsteemAreaOfWorriesAnswer.RespectInSociety ->
                                R.string.onboarding_selfEsteemAreaOfWorries_answers_respectInSociety_answer
                            SelfEsteemAreaOfWorriesAnswer.Other -> R.string.answers_other
                        }
                        is SelfEsteemRoleModelAnswer -> when (answer) {
                            SelfEsteemRoleModelAnswer.DistantOrCloseAcquaintances ->
                                R.string.onboarding_selfEsteemRoleModel_answers_distantOrCloseAcquaintances_answer
                            SelfEsteemRoleModelAnswer.UnattainableWorldIdeals ->
                                R.string.onboarding_selfEsteemRoleModel_answers_unattainableWorldIdeals_answer
                            SelfEsteemRoleModelAnswer.OwnViews -> R.string.onboarding_selfEsteemRoleModel_answers_ownViews_answer
                            SelfEsteemRoleModelAnswer.Nobody -> R.string.onboarding_selfEsteemRoleModel_answers_nobody_answer
                        }
                        is SelfEsteemUnderminingReasonAnswer -> when (answer) {
                            SelfEsteemUnderminingReasonAnswer.PhrasesOfOthers ->
                                R.string.onboarding_selfEsteemUnderminingReason_answers_phrasesOfOthers_answer
                            // Branch order inside this when has no effect on display. Other is
                            // listed second here but appears wherever
                            // SelfEsteemUnderminingReasonAnswer declares it.
                            SelfEsteemUnderminingReasonAnswer.Other ->
                                R.string.answers_other
                            SelfEsteemUnderminingReasonAnswer.PoorResults ->
                                R.string.onboarding_selfEsteemUnderminingReason_answers_poorResults_answer
                            SelfEsteemUnderminingReasonAnswer.GossipsBehindTheBack ->
                                R.string.onboarding_selfEsteemUnderminingReason_answers_gossipsBehindTheBack_answer
                            SelfEsteemUnderminingReasonAnswer.FrequentSelfCriticism ->
                                R.string.onboarding_selfEsteemUnderminingReason_answers_frequentSelfCriticism_answer
                        }
                        is AlcoholWhatTriggersAnswer -> when (answer) {
                            AlcoholWhatTriggersAnswer.Stress -> R.string.onboarding_alcohol_whatTriggers_stress
                            AlcoholWhatTriggersAnswer.Sadness -> R.string.onboarding_alcohol_whatTriggers_sadness
                            // Anxiety takes its text from onboarding_base_answer_anxiety rather
                            // than from a resource under the alcohol triggers names.
                            AlcoholWhatTriggersAnswer.Anxiety -> R.string.onboarding_base_answer_anxiety
                            AlcoholWhatTriggersAnswer.Boredom -> R.string.onboarding_alcohol_whatTriggers_boredom
                            AlcoholWhatTriggersAnswer.WantingToRelax -> R.string.onboarding_alcohol_whatTriggers_wantingToRelax
                            AlcoholWhatTriggersAnswer.SocialEvents -> R.string.onboarding_alcohol_whatTriggers_socialEvents
                        }
                        is AlcoholWhatAffectedAnswer -> when (answer) {
                            AlcoholWhatAffectedAnswer.Sleep -> R.string.onboarding_alcohol_howAffected_sleep
                            AlcoholWhatAffectedAnswer.Energy -> R.string.onboarding_alcohol_howAffected_energy
                            // Weight and HighBloodPressure use resources named under other
                            // questions, so the text shown for them follows any edit to those
                            // shared strings.
                            AlcoholWhatAffectedAnswer.Weight -> R.string.onboarding_alcohol_health_weight
                            AlcoholWhatAffectedAnswer.IncreasedAnxiety -> R.string.onboarding_alcohol_howAffected_increasedAnxiety
                            AlcoholWhatAffectedAnswer.HighBloodPressure ->
                                R.string.onboarding_smoking_smokingRelatedEffects_highBloodPressure
                        }
                        is AlcoholQuitMotivationAnswer -> when (answer) {
                            AlcoholQuitMotivationAnswer.Health -> R.string.onboarding_alcohol_motivation_health
                            AlcoholQuitMotivationAnswer.Relationships -> R.string.onboarding_alcohol_motivation_relationships
                            AlcoholQuitMotivationAnswer.Focus -> R.string.onboarding_alcohol_motivation_focus
                            // SaveMoney shares smoking_onboarding_answer_savemoney with
                            // SmokingQuitMotivationAnswer.SaveMoney below.
                            AlcoholQuitMotivationAnswer.SaveMoney -> R.string.smoking_onboarding_answer_savemoney
                            AlcoholQuitMotivationAnswer.LookBetter -> R.string.onboarding_alcohol_motivation_lookBetter
                            AlcoholQuitMotivationAnswer.Other -> R.string.answers_other
                        }
                        is SmokingHowLongAnswer -> when (answer) {
                            SmokingHowLongAnswer.LessthanFiveSmokeSticks -> R.string.smoking_onboarding_answer_lessthan5
                            SmokingHowLongAnswer.BetweenFiveAndTenSmokeSticks -> R.string.smoking_onboarding_answer_5and10
                            SmokingHowLongAnswer.BetweenElevenAndTwentySmokeSticks -> R.string.smoking_onboarding_answer_11and20
                            SmokingHowLongAnswer.BetweenTwentyOneAndThirtySmokeSticks -> R.string.smoking_onboarding_answer_21and30
                            SmokingHowLongAnswer.OverThirtySmokeSticks -> R.string.smoking_onboarding_answer_over30
                        }
                        is SmokingUrgeSituationsAnswer -> when (answer) {
                            SmokingUrgeSituationsAnswer.WhenStressed -> R.string.onboarding_smoking_urgeSituations_stressed
                            SmokingUrgeSituationsAnswer.DuringBreaks -> R.string.onboarding_smoking_urgeSituations_breaks
                            SmokingUrgeSituationsAnswer.AfterMeals -> R.string.onboarding_smoking_urgeSituations_afterMeals
                            SmokingUrgeSituationsAnswer.WhenDrinkingAlcohol -> R.string.onboarding_smoking_urgeSituations_alcohol
                            SmokingUrgeSituationsAnswer.WhenAroundOthers -> R.string.onboarding_smoking_urgeSituations_others
                            SmokingUrgeSituationsAnswer.DifferentSituations ->
                                R.string.onboarding_smoking_urgeSituations_differentSituations
                        }
                        is SmokingQuitMotivationAnswer -> when (answer) {
                            // Health and LookBetter reuse the alcohol motivation strings, so both
                            // quit-motivation questions show the same text for them.
                            SmokingQuitMotivationAnswer.Health -> R.string.onboarding_alcohol_motivation_health
                            SmokingQuitMotivationAnswer.SaveMoney -> R.string.smoking_onboarding_answer_savemoney
                            SmokingQuitMotivationAnswer.CaringForLovedOnes ->
                                R.string.onboarding_smoking_quitMotivation_caringForLovedOnes
                            SmokingQuitMotivationAnswer.LookBetter -> R.string.onboarding_alcohol_motivation_lookBetter
                            SmokingQuitMotivationAnswer.Fitness -> R.string.smoking_onboarding_answer_fitness
                            SmokingQuitMotivationAnswer.Other -> R.string.answers_other
                        }
                        is GamblingGamesAnswer -> when (answer) {
                            GamblingGamesAnswer.OnlineGames -> R.string.onboarding_gambling_game_onlinegames
                            GamblingGamesAnswer.SportsBetting -> R.string.onboarding_gambling_game_sportsbetting
                            GamblingGamesAnswer.Casino -> R.string.onboarding_gambling_game_offlinecasino
                            GamblingGamesAnswer.Lotteries -> R.string.onboarding_gambling_game_lotteries
                            GamblingGamesAnswer.Other -> R.string.answers_other
                        }
                        is GamblingBiggestBetAnswer -> when (answer) {
                            GamblingBiggestBetAnswer.Under100Dollars -> R.string.onboarding_gambling_biggestBet_under100
                            GamblingBiggestBetAnswer.From100To500Dollars -> R.string.onboarding_gambling_biggestBet_100to500
                            GamblingBiggestBetAnswer.From500To1000Dollars -> R.string.onboarding_gambling_biggestBet_500to1000
                            GamblingBiggestBetAnswer.Over1000Dollars -> R.string.onboarding_gambling_biggestBet_over1000
                            GamblingBiggestBetAnswer.PreferNotToSay -> R.string.onboarding_gambling_biggestBet_preferNotToSay
                        }
                        is GamblingQuitMotivationAnswer -> when (answer) {
                            GamblingQuitMotivationAnswer.FinancialStability ->
                                R.string.onboarding_gambling_whatMotivates_financialStability

                            // Relationships reuses onboarding_alcohol_motivation_relationships,
                            // the same resource as AlcoholQuitMotivationAnswer.Relationships.
                            GamblingQuitMotivationAnswer.Relationships -> R.string.onboarding_alcohol_motivation_relationships
                            GamblingQuitMotivationAnswer.ReduceStress -> R.string.onboarding_gambling_whatMotivates_reducingStress
                            GamblingQuitMotivationAnswer.FocusAtWork -> R.string.onboarding_gambling_whatMotivates_focusAtWork

                            GamblingQuitMotivationAnswer.Other -> R.string.answers_other
                        }
                        is MeditationExperience -> when (answer) {
                            MeditationExperience.NoExperience ->
                                R.string.onboarding_experience_answers_no_answer
                            MeditationExperience.LittleExperience ->
                                R.string.onboarding_experience_answers_little_answer
                            MeditationExperience.GreatExperience ->
                                R.string.onboarding_experience_answers_much_answer
                        }
                        is ExerciseFrequencyAnswer -> when (answer) {
                            ExerciseFrequencyAnswer.Everyday ->
                                R.string.onboarding_exerciseFrequency_answers_everyday_answer
                            ExerciseFrequencyAnswer.SeveralTimesAWeek ->
                                R.string.onboarding_exerciseFrequency_answers_severalTimesAWeek_answer
                            ExerciseFrequencyAnswer.DoNotKnow ->
                                R.string.onboarding_exerciseFrequency_answers_dontKnow_answer
                        }
                        is ExerciseDurationAnswer -> when (answer) {
                            ExerciseDurationAnswer.Around5MinPerDay ->
                                R.string.onboarding_exerciseDuration_answers_around5MinPerDay_answer
                            ExerciseDurationAnswer.From10To15MinPerDay ->
                                R.string.onboarding_exerciseDuration_answers_from10To15MinPerDay_answer
                            ExerciseDurationAnswer.Over20MinPerDay ->
                                R.string.onboarding_exerciseDuration_answers_over20MinPerDay_answer
                        }
                        is InfoPreferencesAnswer -> when (answer) {
                            InfoPreferencesAnswer.Meditations ->
                                R.string.onboarding_infoPreferences_answers_meditations_answer
                            InfoPreferencesAnswer.BedtimeStories ->
                                R.string.onboarding_infoPreferences_answers_bedtimeStories_answer
                            InfoPreferencesAnswer.MusicAndSoundscapes ->
                                R.string.onboarding_infoPreferences_answers_musicAndSoundscapes_answer
                            InfoPreferencesAnswer.Breathing ->
                                R.string.onboarding_infoPreferences_answers_breathing_answer
                            InfoPreferencesAnswer.MoodTracker ->
                                R.string.onboarding_infoPreferences_answers_moodTracker_answer
                        }
                        else -> error("Unsupported enum: ${answer::class}")
                    }
                    // Each answer keeps its typed enum constant next to its label, so a selection
                    // can be read back as the constant while the screen shows the text.
                    QuestionAnswer(answer, Text.Resource(answerRes))
                }
                // The state is built from positional arguments: question type, title, description,
                // the answer list passed through a_2.b, and a flag that is true only for GOAL. The
                // flag uses the same test as the description, so both change together.
                QuestionScreenState(
                    questionType,
                    title,
                    description,
                    a_2.b(answers),
                    questionType == QuestionType.GOAL,
                )
            }
            else -> (input as ItemsState).copy(items = a_2.b(captured as List<*>))
        }
    }
}
