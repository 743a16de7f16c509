/*
 * Drives one onboarding question screen: it picks the question from the navigation argument,
 * builds its title and answers, stores the chosen answer and moves the flow on. The language
 * question lists the available locales under a title that cycles through the same string in each
 * locale, then asks the language switch coordinator for the change and waits up to five seconds.
 * Other questions are built from tables mapping the question to a title string and each answer
 * enum constant to a label. submitAnswer dispatches on the object each QuestionAnswer carries.
 * Ordinary answers navigate through a NavigateToNextStep effect, the language path through the
 * state's pendingStep.
 */
package onboarding.question

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.downloads.AnalyticsTracker
import app.downloads.OnboardingRepository
import app.downloads.UserRepository
import app.content.strapi.StorageDataSource
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.AgeAnswer
import app.brarivel.data.model.ExerciseDurationAnswer
import app.brarivel.data.model.ExerciseFrequencyAnswer
import app.brarivel.data.model.GenderAnswer
import app.brarivel.data.model.InfoPreferencesAnswer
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
import app.brarivel.data.model.MeditationExperience
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.data.model.onboarding.question.OnboardingQuestionAnswer
import app.brarivel.navigation.UiText
import app.onboarding.mapping.toQuestionType
import onboarding.OnboardingNavigator
import viewmodel.StateViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import app.language2.LanguageSwitchCoordinator
import app.language2.LanguageSwitchStatus
import languageswitch.LanguageTransaction
import question.OnboardingQuestion as QuestionType
import java.util.Locale
import kotlin.time.Duration.Companion.seconds

/**
 * Starts from a GOAL state with an empty title, subtitle and answer list, which init overwrites at
 * once. The one exception is the in-progress language switch path, where only question and
 * isSwitchingLanguage change and the texts stay empty. Every coroutine here runs in
 * viewModelScope, so when the view model is cleared, the title rotation, any pending wait for a
 * language switch and any answer handling still in progress are all cancelled.
 */
internal class QuestionViewModel(
    private val metricsRepository: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val languageSwitchCoordinator: LanguageSwitchCoordinator,
    private val onboardingNavigator: OnboardingNavigator,
    private val storageDataSource: StorageDataSource,
    private val onBoardingRepository: OnboardingRepository,
) :
    StateViewModel<QuestionScreenState, QuestionEffect>(
        QuestionScreenState(
            question = QuestionType.GOAL,
            title = UiText.LabelText(""),
            subtitle = UiText.LabelText(""),
            answers = emptyList<QuestionAnswer>().toImmutableList(),
            isMultiChoice = false,
        )
    ) {

    /**
     * Matches the "type" argument against enum constant names exactly, case included; a missing or
     * unknown name falls back to GOAL rather than failing. It is computed once at construction and
     * drives every builder in this class, while submitAnswer takes its own questionType parameter
     * for the storage key and the next step.
     */
    val questionType = savedStateHandle.get<String>("type")
        ?.let { name -> QuestionType.values().firstOrNull { it.name == name } }
        ?: QuestionType.GOAL

    /**
     * Holds the title rotation started by setupLanguageQuestion. It stays null for every other
     * question and is cancelled when a language is picked, so the title stops changing during the
     * switch.
     */
    private var rotationJob: Job? = null

    init {
        // The start path is chosen once, from the coordinator's value at construction time; a
        // switch that starts later does not reroute this screen.
        if (questionType == QuestionType.LANGUAGE) {
            // If a language switch is in progress, show loading and wait for it to finish, then navigate.
            if (languageSwitchCoordinator.stateFlow.value is LanguageSwitchStatus.SwitchInProgress) {
                // Only question and the loading flag change, so title, subtitle and answers stay
                // empty; no rotation starts and no shown event is tracked on this path.
                updateState { copy(question = questionType, isSwitchingLanguage = true) }
                viewModelScope.launch {
                    // withTimeoutOrNull returns null after switchTimeout and that result is
                    // ignored, so the flow moves on whether the switch finished or not, and the
                    // language question itself is never offered.
                    withTimeoutOrNull(switchTimeout) {
                        languageSwitchCoordinator.stateFlow.first { it !is LanguageSwitchStatus.SwitchInProgress }
                    }
                    // Runs after the wait inside the launched coroutine and sets pendingStep
                    // rather than posting an effect.
                    emitNextStep(questionType)
                }
            } else {
                // No switch is running, so the language question is shown with its rotating
                // titles.
                setupLanguageQuestion()
            }
        } else {
            // Built synchronously during construction, so an answer enum with no label branch
            // throws while the view model is being created.
            updateState { questionScreenState() }
        }
    }

    /**
     * Builds the language question from the available locales: one answer per locale plus a
     * matching title and subtitle per locale, then starts the rotation and tracks the shown event.
     * Needs at least one locale, since index 0 is read below and the rotation takes the remainder
     * by the list size, which throws on zero.
     */
    private fun setupLanguageQuestion() {
        // Only the language part of each locale is kept, so region and variant are dropped; the
        // list order sets the answer order and the rotation order alike.
        val locales = userRepository.availableLocales(true).map { Locale(it.language) }

        // Titles, subtitles and locales share indices, so one index always picks a title, subtitle
        // and language that belong together.
        val perLocaleTitles = locales.map {
            UiText.EmojiIcon(R.string.onboarding_language_question, locale = it)
        }
        val perLocaleSubtitles = locales.map {
            UiText.EmojiIcon(R.string.onboarding_language_description, locale = it)
        }

        updateState {
            copy(
                question = questionType,
                title = perLocaleTitles[0],
                subtitle = perLocaleSubtitles[0],
                answers = locales.map { locale ->
                    val displayName = locale.getDisplayName(locale)
                    // Each label names the language in that language itself, so every option reads
                    // in its own script whatever language the app is in.
                    QuestionAnswer(
                        locale,
                        // Capitalize the first letter using the locale's own rules
                        UiText.LabelText(
                            if (displayName.isNotEmpty() && displayName[0].isLowerCase()) {
                                // Only a lowercase first character is changed. For a display name
                                // such as "français", 'f' has the same titlecase and uppercase
                                // form 'F', so the else branch uppercases "f" with French rules
                                // and then appends "rançais", giving "Français".
                                buildString {
                                    val titleChar = displayName[0].titlecaseChar()
                                    // Titlecase and uppercase differ only for a few digraph
                                    // letters, such as 'ǆ', whose titlecase 'ǅ' keeps the second
                                    // part small while uppercase gives 'Ǆ'; for these the
                                    // titlecase form is used.
                                    if (titleChar != displayName[0].uppercaseChar()) {
                                        append(titleChar)
                                    } else {
                                        // The one-character string is uppercased with the locale's
                                        // own rules, which can differ from the default ones: with
                                        // Turkish, "i" becomes "İ". A String uppercase can also
                                        // return more than one character.
                                        append(displayName.substring(0, 1).uppercase(locale))
                                    }
                                    // The rest of the name is appended as it is; only the first
                                    // character ever changes.
                                    append(displayName.substring(1))
                                }
                            } else {
                                // Empty names and names starting with a capital or a non-letter
                                // pass through unchanged.
                                displayName
                            }
                        )
                    )
                }.toImmutableList()
            )
        }

        // The rotation runs until rotationJob is cancelled in applyLanguageSelection or
        // viewModelScope ends, and it is never restarted after a cancel.
        rotationJob = viewModelScope.launch {
            // Index 0 is already shown by the initial state. Rotation starts at 1 (0 with one
            // locale) and wraps, so three locales show 0, 1, 2, 0, 1 and so on.
            var index = 1 % locales.size
            while (isActive) {
                // Waiting before each update means the initial title also stays for one full
                // interval before the first change.
                delay(LANGUAGE_ROTATION_INTERVAL_MS)
                // Only title and subtitle change; answers and the loading flag are left alone, so
                // a tap mid-rotation sees the same answer list.
                updateState {
                    copy(
                        title = perLocaleTitles[index],
                        subtitle = perLocaleSubtitles[index],
                    )
                }
                index = (index + 1) % locales.size
            }
        }

        // Tracked once per setup, after the state and rotation are in place. The in-progress
        // switch path in init never calls this method, so it never tracks this event.
        metricsRepository.trackEvent(AnalyticsEvent.OnboardingLanguageShown)
    }

    /**
     * The screen state of a question other than LANGUAGE, rebuilt from questionType: its title,
     * the goal's description and one answer per constant of the question's answer enum (R8 merged
     * this builder into app.account.edit.OnboardingAnswerMapper as kind 4).
     */
    private fun questionScreenState(): QuestionScreenState {
        // This when has no else branch, so adding a constant to the question enum stops
        // compilation here until it gets a title string; the answer-list when below works the same
        // way.
        val titleRes = when (questionType) {
            QuestionType.GENDER -> R.string.onboarding_gender_title
            QuestionType.AGE -> R.string.onboarding_age_title
            QuestionType.GOAL -> R.string.onboarding_personalGoal_title
            QuestionType.SLEEP_ISSUES -> R.string.onboarding_sleepIssues_title
            QuestionType.SLEEP_ANXIETY -> R.string.onboarding_sleepAnxiety_title
            QuestionType.SLEEP_PREPARATION -> R.string.onboarding_sleepPreparation_title
            QuestionType.FOCUS_DEVELOPMENT_WISH -> R.string.onboarding_focusDevelopmentWish_title
            QuestionType.FOCUS_ATTENTION_AREA -> R.string.onboarding_focusAttentionArea_title
            QuestionType.FOCUS_SKILL_PRIORITY -> R.string.onboarding_focusSkillPriority_title
            QuestionType.HAPPINESS_AREA_OF_WORRIES -> R.string.onboarding_happinessAreaOfWorries_title
            QuestionType.HAPPINESS_OFTEN_ENCOUNTERS -> R.string.onboarding_happinessOftenEncounters_title
            QuestionType.HAPPINESS_IMPORTANCE -> R.string.onboarding_happinessImportance_title
            QuestionType.STRESS_TYPE -> R.string.onboarding_stressType_title
            QuestionType.STRESS_AREA_OF_WORRIES -> R.string.onboarding_stressAreaOfWorries_title
            QuestionType.STRESS_CONSEQUENCES -> R.string.onboarding_stressConsequences_title
            QuestionType.SELF_ESTEEM_AREA_OF_WORRIES -> R.string.onboarding_selfEsteemAreaOfWorries_title
            QuestionType.SELF_ESTEEM_ROLE_MODEL -> R.string.onboarding_selfEsteemRoleModel_title
            QuestionType.SELF_ESTEEM_UNDERMINING_REASON -> R.string.onboarding_selfEsteemUnderminingReason_title
            QuestionType.ALCOHOL_WHAT_TRIGGERS -> R.string.onboarding_alcoholWhatTriggers_title
            QuestionType.ALCOHOL_WHAT_AFFECTED -> R.string.onboarding_alcoholHowAffected_title
            QuestionType.ALCOHOL_QUIT_MOTIVATION -> R.string.onboarding_alcoholQuitMotivation_title
            QuestionType.SMOKING_HOW_LONG -> R.string.onboarding_smokingHowLong_title
            QuestionType.SMOKING_URGE_SITUATIONS -> R.string.onboarding_smokingUrgeSituations_title
            QuestionType.SMOKING_QUIT_MOTIVATION -> R.string.onboarding_smokingQuitMotivation_title
            QuestionType.GAMBLING_GAMES -> R.string.onboarding_gamblingGames_title
            QuestionType.GAMBLING_BIGGEST_BET -> R.string.onboarding_gamblingBiggestBet_title
            QuestionType.GAMBLING_QUIT_MOTIVATION -> R.string.onboarding_gamblingQuitMotivation_title
            QuestionType.EXPERIENCE -> R.string.onboarding_experience_title
            // LANGUAGE needs a branch to keep the when exhaustive, though the answer-list step
            // throws for it right after this title is chosen.
            QuestionType.LANGUAGE -> R.string.onboarding_language_question
            QuestionType.EXERCISE_FREQUENCY -> R.string.onboarding_exerciseFrequency_title
            QuestionType.EXERCISE_DURATION -> R.string.onboarding_exerciseDuration_title
            QuestionType.INFO_PREFERENCES -> R.string.onboarding_infoPreferences_title
        }
        // Built without a locale argument, unlike the per-locale texts of the language question.
        val title = UiText.EmojiIcon(titleRes)
        // Only the goal question gets a description; every other question passes null in its
        // place.
        val description = if (questionType == QuestionType.GOAL) {
            UiText.EmojiIcon(R.string.onboarding_goal_description)
        } else {
            null
        }
        // SLEEP_ISSUES, for example, gets SleepIssuesAnswer.entries, which gives three answers
        // in declaration order: Seldom, Often, Everyday.
        val entries: List<*> = when (questionType) {
            QuestionType.GENDER -> GenderAnswer.entries
            QuestionType.AGE -> AgeAnswer.entries
            // Goal answers come from availableForOnboarding rather than entries, so that function
            // decides which goals appear and in what order; each goal it returns still needs a
            // label branch below.
            QuestionType.GOAL -> MeditationGoalAnswer.availableForOnboarding()
            QuestionType.SLEEP_ISSUES -> SleepIssuesAnswer.entries
            QuestionType.SLEEP_ANXIETY -> SleepAnxietyAnswer.entries
            QuestionType.SLEEP_PREPARATION -> SleepPreparationAnswer.entries
            QuestionType.FOCUS_DEVELOPMENT_WISH -> FocusDevelopmentWishAnswer.entries
            QuestionType.FOCUS_ATTENTION_AREA -> FocusAttentionAreaAnswer.entries
            QuestionType.FOCUS_SKILL_PRIORITY -> FocusSkillPriorityAnswer.entries
            QuestionType.HAPPINESS_AREA_OF_WORRIES -> HappinessAreaOfWorriesAnswer.entries
            QuestionType.HAPPINESS_OFTEN_ENCOUNTERS -> HappinessOftenEncountersAnswer.entries
            QuestionType.HAPPINESS_IMPORTANCE -> HappinessImportanceAnswer.entries
            QuestionType.STRESS_TYPE -> StressTypeAnswer.entries
            QuestionType.STRESS_AREA_OF_WORRIES -> StressAreaOfWorriesAnswer.entries
            QuestionType.STRESS_CONSEQUENCES -> StressConsequencesAnswer.entries
            QuestionType.SELF_ESTEEM_AREA_OF_WORRIES -> SelfEsteemAreaOfWorriesAnswer.entries
            QuestionType.SELF_ESTEEM_ROLE_MODEL -> SelfEsteemRoleModelAnswer.entries
            QuestionType.SELF_ESTEEM_UNDERMINING_REASON -> SelfEsteemUnderminingReasonAnswer.entries
            QuestionType.ALCOHOL_WHAT_TRIGGERS -> AlcoholWhatTriggersAnswer.entries
            QuestionType.ALCOHOL_WHAT_AFFECTED -> AlcoholWhatAffectedAnswer.entries
            QuestionType.ALCOHOL_QUIT_MOTIVATION -> AlcoholQuitMotivationAnswer.entries
            QuestionType.SMOKING_HOW_LONG -> SmokingHowLongAnswer.entries
            QuestionType.SMOKING_URGE_SITUATIONS -> SmokingUrgeSituationsAnswer.entries
            QuestionType.SMOKING_QUIT_MOTIVATION -> SmokingQuitMotivationAnswer.entries
            QuestionType.GAMBLING_GAMES -> GamblingGamesAnswer.entries
            QuestionType.GAMBLING_BIGGEST_BET -> GamblingBiggestBetAnswer.entries
            QuestionType.GAMBLING_QUIT_MOTIVATION -> GamblingQuitMotivationAnswer.entries
            QuestionType.EXPERIENCE -> MeditationExperience.entries
            // LANGUAGE has a title but no answer list. The title is resolved first, then
            // this branch throws IllegalStateException, so this path never builds a
            // QuestionScreenState for that question.
            QuestionType.LANGUAGE -> error("Don't use this method for LANGUAGE question")
            QuestionType.EXERCISE_FREQUENCY -> ExerciseFrequencyAnswer.entries
            QuestionType.EXERCISE_DURATION -> ExerciseDurationAnswer.entries
            QuestionType.INFO_PREFERENCES -> InfoPreferencesAnswer.entries
        }
        // Each constant becomes one QuestionAnswer, in list order. The enum constant itself, not
        // its label, is kept as the answer value, and submitAnswer later tests it with is-checks.
        val answers = entries.map { item ->
            val answer = item as Enum<*>
            // The outer when matches on the enum's class and ends in else. A question wired above
            // to an answer enum with no branch here still compiles, then fails at runtime with
            // IllegalStateException naming the class. Each inner when has no else branch, so it
            // must list every constant of its enum or compilation fails.
            val answerRes = when (answer) {
                is GenderAnswer -> when (answer) {
                    GenderAnswer.MALE -> R.string.onboarding_gender_answers_male_answer
                    GenderAnswer.FEMALE -> R.string.onboarding_gender_answers_female_answer
                    GenderAnswer.PREFER_NOT_TO_ANSWER -> {
                        R.string.onboarding_gender_answers_preferNotToAnswer_answer
                    }
                }
                is AgeAnswer -> when (answer) {
                    AgeAnswer.UNDER21 -> R.string.onboarding_age_answers_under21_answer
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
                    FocusDevelopmentWishAnswer.ABILITY_TO_FOCUS ->
                        R.string.onboarding_focusDevelopmentWish_answers_abilityToFocus_answer
                    FocusDevelopmentWishAnswer.SPEED_OF_SOLVING_PROBLEMS ->
                        R.string.onboarding_focusDevelopmentWish_answers_speedOfSolvingProblems_answer
                    FocusDevelopmentWishAnswer.CREATIVITY_AND_INTUITION ->
                        R.string.onboarding_focusDevelopmentWish_answers_creativityAndIntuition_answer
                }
                is FocusAttentionAreaAnswer -> when (answer) {
                    FocusAttentionAreaAnswer.WORK -> R.string.onboarding_focusAttentionArea_answers_work_answer
                    FocusAttentionAreaAnswer.LEARNING -> R.string.onboarding_focusAttentionArea_answers_learning_answer
                    FocusAttentionAreaAnswer.SPORT -> R.string.onboarding_focusAttentionArea_answers_sport_answer
                    FocusAttentionAreaAnswer.RELATIONSHIPS -> R.string.onboarding_focusAttentionArea_answers_relationships_answer
                    FocusAttentionAreaAnswer.OTHER -> R.string.onboarding_stressAreaOfWorries_answers_other_answer
                }
                is FocusSkillPriorityAnswer -> when (answer) {
                    FocusSkillPriorityAnswer.PRIORITIZATION ->
                        R.string.onboarding_focusSkillPriority_answers_prioritization_answer
                    FocusSkillPriorityAnswer.NOT_GETTING_DISTRACTED ->
                        R.string.onboarding_focusSkillPriority_answers_notGettingDistracted_answer
                    FocusSkillPriorityAnswer.LESS_PROCRASTINATION ->
                        R.string.onboarding_focusSkillPriority_answers_lessProcrastination_answer
                }
                is HappinessAreaOfWorriesAnswer -> when (answer) {
                    HappinessAreaOfWorriesAnswer.WORK_AND_DEVELOPMENT ->
                        R.string.onboarding_happinessAreaOfWorries_answers_workAndDevelopment_answer
                    HappinessAreaOfWorriesAnswer.RELATIONSHIPS ->
                        R.string.onboarding_happinessAreaOfWorries_answers_relationships_answer
                    HappinessAreaOfWorriesAnswer.HEALTH -> R.string.onboarding_happinessAreaOfWorries_answers_health_answer
                    HappinessAreaOfWorriesAnswer.RELATIVES -> R.string.onboarding_happinessAreaOfWorries_answers_relatives_answer
                    HappinessAreaOfWorriesAnswer.OTHER -> R.string.answers_other
                }
                is HappinessOftenEncountersAnswer -> when (answer) {
                    HappinessOftenEncountersAnswer.DISTURBING_THOUGHTS ->
                        R.string.onboarding_happinessOftenEncounters_answers_disturbingThoughts_answer
                    HappinessOftenEncountersAnswer.PHYSICAL_DISCOMFORT ->
                        R.string.onboarding_happinessOftenEncounters_answers_physicalDiscomfort_answer
                    HappinessOftenEncountersAnswer.MOOD_SWINGS ->
                        R.string.onboarding_happinessOftenEncounters_answers_moodSwings_answer
                    HappinessOftenEncountersAnswer.INSOMNIA ->
                        R.string.onboarding_happinessOftenEncounters_answers_insomnia_answer
                    HappinessOftenEncountersAnswer.OTHER ->
                        R.string.onboarding_happinessOftenEncounters_answers_other_answer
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
                    StressConsequencesAnswer.DISTURBING_THOUGHTS ->
                        R.string.onboarding_stressConsequences_answers_disturbingThoughts_answer
                    StressConsequencesAnswer.PHYSICAL_DISCOMFORT ->
                        R.string.onboarding_stressConsequences_answers_physicalDiscomfort_answer
                    StressConsequencesAnswer.MOOD_SWINGS -> R.string.onboarding_stressConsequences_answers_moodSwings_answer
                    StressConsequencesAnswer.INSOMNIA -> R.string.onboarding_stressConsequences_answers_insomnia_answer
                }
                is SelfEsteemAreaOfWorriesAnswer -> when (answer) {
                    SelfEsteemAreaOfWorriesAnswer.APPEARANCE_AND_ATTRACTIVENESS ->
                        R.string.onboarding_selfEsteemAreaOfWorries_answers_appearanceAndAttractiveness_answer
                    SelfEsteemAreaOfWorriesAnswer.ACHIEVEMENTS_AND_SUCCESSES ->
                        R.string.onboarding_selfEsteemAreaOfWorries_answers_achievementsAndSuccesses_answer
                    SelfEsteemAreaOfWorriesAnswer.RESPECT_IN_SOCIETY ->
                        R.string.onboarding_selfEsteemAreaOfWorries_answers_respectInSociety_answer
                    SelfEsteemAreaOfWorriesAnswer.OTHER -> R.string.answers_other
                }
                is SelfEsteemRoleModelAnswer -> when (answer) {
                    SelfEsteemRoleModelAnswer.DISTANT_OR_CLOSE_ACQUAINTANCES ->
                        R.string.onboarding_selfEsteemRoleModel_answers_distantOrCloseAcquaintances_answer
                    SelfEsteemRoleModelAnswer.UNATTAINABLE_WORLD_IDEALS ->
                        R.string.onboarding_selfEsteemRoleModel_answers_unattainableWorldIdeals_answer
                    SelfEsteemRoleModelAnswer.OWN_VIEWS -> R.string.onboarding_selfEsteemRoleModel_answers_ownViews_answer
                    SelfEsteemRoleModelAnswer.NOBODY -> R.string.onboarding_selfEsteemRoleModel_answers_nobody_answer
                }
                is SelfEsteemUnderminingReasonAnswer -> when (answer) {
                    // Branch order inside these whens does not affect the display order, which
                    // comes from each enum's declaration order through entries.
                    SelfEsteemUnderminingReasonAnswer.PHRASES_OF_OTHERS ->
                        R.string.onboarding_selfEsteemUnderminingReason_answers_phrasesOfOthers_answer
                    SelfEsteemUnderminingReasonAnswer.OTHER ->
                        R.string.answers_other
                    SelfEsteemUnderminingReasonAnswer.POOR_RESULTS ->
                        R.string.onboarding_selfEsteemUnderminingReason_answers_poorResults_answer
                    SelfEsteemUnderminingReasonAnswer.GOSSIPS_BEHIND_THE_BACK ->
                        R.string.onboarding_selfEsteemUnderminingReason_answers_gossipsBehindTheBack_answer
                    SelfEsteemUnderminingReasonAnswer.FREQUENT_SELF_CRITICISM ->
                        R.string.onboarding_selfEsteemUnderminingReason_answers_frequentSelfCriticism_answer
                }
                is AlcoholWhatTriggersAnswer -> when (answer) {
                    AlcoholWhatTriggersAnswer.STRESS -> R.string.onboarding_alcohol_whatTriggers_stress
                    AlcoholWhatTriggersAnswer.SADNESS -> R.string.onboarding_alcohol_whatTriggers_sadness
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
                    // This alcohol answer reuses a smoking string, so changing that string changes
                    // its text here as well.
                    AlcoholWhatAffectedAnswer.HIGH_BLOOD_PRESSURE ->
                        R.string.onboarding_smoking_smokingRelatedEffects_highBloodPressure
                }
                is AlcoholQuitMotivationAnswer -> when (answer) {
                    AlcoholQuitMotivationAnswer.IMPROVE_HEALTH -> R.string.onboarding_alcohol_motivation_health
                    AlcoholQuitMotivationAnswer.IMPROVE_RELATIONSHIPS -> R.string.onboarding_alcohol_motivation_relationships
                    AlcoholQuitMotivationAnswer.FOCUS_ON_WORK -> R.string.onboarding_alcohol_motivation_focus
                    // This string is shared with SmokingQuitMotivationAnswer.SAVE_MONEY.
                    // Likewise answers_other and the alcohol health, relationships and
                    // lookBetter strings are used by more than one question. Editing one
                    // of them changes the text in every question that shows it.
                    AlcoholQuitMotivationAnswer.SAVE_MONEY -> R.string.smoking_onboarding_answer_savemoney
                    AlcoholQuitMotivationAnswer.LOOK_BETTER -> R.string.onboarding_alcohol_motivation_lookBetter
                    AlcoholQuitMotivationAnswer.OTHER -> R.string.answers_other
                }
                is SmokingHowLongAnswer -> when (answer) {
                    SmokingHowLongAnswer.LESS_THAN_5 -> R.string.smoking_onboarding_answer_lessthan5
                    SmokingHowLongAnswer.FROM_5_TO_10 -> R.string.smoking_onboarding_answer_5and10
                    SmokingHowLongAnswer.FROM_11_TO_20 -> R.string.smoking_onboarding_answer_11and20
                    SmokingHowLongAnswer.FROM_21_TO_30 -> R.string.smoking_onboarding_answer_21and30
                    SmokingHowLongAnswer.OVER_30 -> R.string.smoking_onboarding_answer_over30
                }
                is SmokingUrgeSituationsAnswer -> when (answer) {
                    SmokingUrgeSituationsAnswer.STRESSED_OR_ANXIOUS -> R.string.onboarding_smoking_urgeSituations_stressed
                    SmokingUrgeSituationsAnswer.WORK_BREAKS -> R.string.onboarding_smoking_urgeSituations_breaks
                    SmokingUrgeSituationsAnswer.AFTER_MEALS -> R.string.onboarding_smoking_urgeSituations_afterMeals
                    SmokingUrgeSituationsAnswer.WHILE_DRINKING -> R.string.onboarding_smoking_urgeSituations_alcohol
                    SmokingUrgeSituationsAnswer.AROUND_OTHER_SMOKERS -> R.string.onboarding_smoking_urgeSituations_others
                    SmokingUrgeSituationsAnswer.DIFFERENT_SITUATIONS ->
                        R.string.onboarding_smoking_urgeSituations_differentSituations
                }
                is SmokingQuitMotivationAnswer -> when (answer) {
                    SmokingQuitMotivationAnswer.HEALTH -> R.string.onboarding_alcohol_motivation_health
                    SmokingQuitMotivationAnswer.SAVE_MONEY -> R.string.smoking_onboarding_answer_savemoney
                    SmokingQuitMotivationAnswer.CARING_FOR_LOVED_ONES ->
                        R.string.onboarding_smoking_quitMotivation_caringForLovedOnes
                    SmokingQuitMotivationAnswer.LOOK_BETTER -> R.string.onboarding_alcohol_motivation_lookBetter
                    SmokingQuitMotivationAnswer.INCREASE_FITNESS -> R.string.smoking_onboarding_answer_fitness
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
                    GamblingBiggestBetAnswer.FROM_100_TO_500 -> R.string.onboarding_gambling_biggestBet_100to500
                    GamblingBiggestBetAnswer.FROM_500_TO_1000 -> R.string.onboarding_gambling_biggestBet_500to1000
                    GamblingBiggestBetAnswer.OVER_1000 -> R.string.onboarding_gambling_biggestBet_over1000
                    GamblingBiggestBetAnswer.PREFER_NOT_TO_SAY -> R.string.onboarding_gambling_biggestBet_preferNotToSay
                }
                is GamblingQuitMotivationAnswer -> when (answer) {
                    GamblingQuitMotivationAnswer.FINANCIAL_STABILITY ->
                        R.string.onboarding_gambling_whatMotivates_financialStability

                    GamblingQuitMotivationAnswer.RELATIONSHIPS -> R.string.onboarding_alcohol_motivation_relationships
                    GamblingQuitMotivationAnswer.REDUCING_STRESS -> R.string.onboarding_gambling_whatMotivates_reducingStress
                    GamblingQuitMotivationAnswer.FOCUS_AT_WORK -> R.string.onboarding_gambling_whatMotivates_focusAtWork

                    GamblingQuitMotivationAnswer.OTHER -> R.string.answers_other
                }
                is MeditationExperience -> when (answer) {
                    MeditationExperience.NO ->
                        R.string.onboarding_experience_answers_no_answer
                    MeditationExperience.A_LITTLE ->
                        R.string.onboarding_experience_answers_little_answer
                    MeditationExperience.A_LOT ->
                        R.string.onboarding_experience_answers_much_answer
                }
                is ExerciseFrequencyAnswer -> when (answer) {
                    ExerciseFrequencyAnswer.EVERYDAY ->
                        R.string.onboarding_exerciseFrequency_answers_everyday_answer
                    ExerciseFrequencyAnswer.SEVERAL_TIMES_A_WEEK ->
                        R.string.onboarding_exerciseFrequency_answers_severalTimesAWeek_answer
                    ExerciseFrequencyAnswer.DONT_KNOW ->
                        R.string.onboarding_exerciseFrequency_answers_dontKnow_answer
                }
                is ExerciseDurationAnswer -> when (answer) {
                    ExerciseDurationAnswer.AROUND_5_MIN ->
                        R.string.onboarding_exerciseDuration_answers_around5MinPerDay_answer
                    ExerciseDurationAnswer.FROM_10_TO_15_MIN ->
                        R.string.onboarding_exerciseDuration_answers_from10To15MinPerDay_answer
                    ExerciseDurationAnswer.OVER_20_MIN ->
                        R.string.onboarding_exerciseDuration_answers_over20MinPerDay_answer
                }
                is InfoPreferencesAnswer -> when (answer) {
                    InfoPreferencesAnswer.MEDITATIONS ->
                        R.string.onboarding_infoPreferences_answers_meditations_answer
                    InfoPreferencesAnswer.BEDTIME_STORIES ->
                        R.string.onboarding_infoPreferences_answers_bedtimeStories_answer
                    InfoPreferencesAnswer.MUSIC_AND_SOUNDSCAPES ->
                        R.string.onboarding_infoPreferences_answers_musicAndSoundscapes_answer
                    InfoPreferencesAnswer.BREATHING ->
                        R.string.onboarding_infoPreferences_answers_breathing_answer
                    InfoPreferencesAnswer.MOOD_TRACKER ->
                        R.string.onboarding_infoPreferences_answers_moodTracker_answer
                }
                else -> error("Unsupported enum: ${answer::class}")
            }
            // The enum constant goes first as the answer value and the label second, the same
            // shape the language path builds with a Locale.
            QuestionAnswer(answer, UiText.EmojiIcon(answerRes))
        }
        // The last argument is true only for the goal question.
        return QuestionScreenState(
            questionType,
            title,
            description,
            answers.toImmutableList(),
            questionType == QuestionType.GOAL,
        )
    }

    /**
     * Each call launches its own coroutine. The answer's runtime type picks the path: a Locale
     * goes to the language switch; a MeditationGoalAnswer is stored under "goal" and then
     * completeOnboarding is called; any other OnboardingQuestionAnswer is stored under a key built
     * from the questionType argument; anything else returns with no saving, tracking or
     * navigation. The paths that store an answer then track an event, start a background sync and
     * post the next step.
     */
    fun submitAnswer(answer: QuestionAnswer, questionType: QuestionType) {
        viewModelScope.launch {
            // when takes the first matching branch, so the goal check must stay above the general
            // OnboardingQuestionAnswer check for goal answers to get their own key and the
            // completeOnboarding call.
            when (val answerValue = answer.answer) {
                is Locale -> {
                    // Returns right after, so the language path skips the storing, event and
                    // effect below and ends only in pendingStep.
                    applyLanguageSelection(questionType, answerValue)
                    return@launch
                }
                is MeditationGoalAnswer -> {
                    // The goal is stored by enum name while the other answers below are stored by
                    // camelCase, so code reading these keys meets two formats.
                    storageDataSource.prefs.edit().putString("goal", answerValue.name).apply()
                    // Called on every goal submission, after the goal is stored and before the
                    // event and navigation.
                    storageDataSource.completeOnboarding()
                }
                is OnboardingQuestionAnswer -> {
                    // One key per question, for example onboarding_question_ followed by the
                    // question's value, holds the latest answer, so submitting again overwrites
                    // the earlier one.
                    storageDataSource.prefs.edit().putString(
                        "onboarding_question_${questionType.value}",
                        answerValue.camelCase
                    ).apply()
                }
                else -> return@launch
            }
            // Only the goal and OnboardingQuestionAnswer branches reach this line, since the other
            // branches return early; this name shadows the when's binding.
            val answerValue = answer.answer as OnboardingQuestionAnswer
            // Goal and experience answers get their own events. Every other answer builds a
            // generic event from the view model's own questionType, while the storage key above
            // and the next step below use the questionType argument.
            val event = when (answerValue) {
                is MeditationGoalAnswer ->
                    AnalyticsEvent.OnboardingPersonalGoalContinue(answerValue.camelCase)
                is MeditationExperience ->
                    AnalyticsEvent.OnboardingExperienceContinue(answerValue.camelCase)
                else ->
                    AnalyticsEvent.getOnboardingQuestionEvent(this@QuestionViewModel.questionType.value, answerValue.camelCase)
            }
            // Tracked once per submit, before the sync starts and before navigation.
            metricsRepository.trackEvent(event)

            // Launched as a separate IO coroutine and not awaited, so navigation below neither
            // waits for the sync nor learns whether it failed. The answers are copied into a new
            // LinkedHashMap, which keeps the source map's iteration order, before being handed on.
            viewModelScope.launch(Dispatchers.IO) {
                onBoardingRepository.syncAnswers(LinkedHashMap(storageDataSource.getOnboardingAnswers()))
            }
            // The next step is looked up by the argument's mapped type and delivered through
            // postSideEffect as a one-shot effect, not through state.
            val type = questionType.toQuestionType()
            val nextStep = onboardingNavigator.nextStep(type)
            val nextOnboardingState = nextStep
            postSideEffect(QuestionEffect.NavigateToNextStep(nextOnboardingState))
        }
    }

    /**
     * Guards against repeated taps: the flag is read and then set before the first suspension
     * point, so a second selection that arrives while a switch is pending returns at once.
     */
    private suspend fun applyLanguageSelection(questionType: QuestionType, locale: Locale) {
        if (value.isSwitchingLanguage) return

        // The rotation is stopped before anything else so the title stays fixed while the switch
        // runs; it is not restarted afterwards.
        rotationJob?.cancel()
        updateState { copy(isSwitchingLanguage = true) }

        // Only the language code, such as "de", is passed on, and the transaction is built from
        // that code.
        val langCode = locale.language
        val transaction = LanguageTransaction.fromLanguage(langCode)

        // Only start transaction if language actually differs.
        if (transaction.language != storageDataSource.resolveEffectiveLanguage()) {
            languageSwitchCoordinator.startTransaction(transaction, force = false)
            // The wait ends at the first status that is not SwitchInProgress or after
            // switchTimeout; as in init, the null from a timeout is ignored and the flow
            // continues.
            withTimeoutOrNull(switchTimeout) {
                languageSwitchCoordinator.stateFlow.first { it !is LanguageSwitchStatus.SwitchInProgress }
            }
        }

        // Tracked whether the switch completed, timed out or was skipped, and it carries the
        // chosen code rather than the language that ends up in effect.
        metricsRepository.trackEvent(AnalyticsEvent.OnboardingLanguageContinue(langCode))
        emitNextStep(questionType)
    }

    /**
     * Shared by init and applyLanguageSelection. Unlike submitAnswer it posts no effect: it writes
     * the next step into pendingStep and clears isSwitchingLanguage in one update, so the loading
     * state ends in the same update that requests navigation.
     */
    private suspend fun emitNextStep(questionType: QuestionType) {
        val type = questionType.toQuestionType()
        val nextStep = onboardingNavigator.nextStep(type)
        val nextOnboardingState = nextStep
        updateState { copy(pendingStep = nextOnboardingState, isSwitchingLanguage = false) }
    }

    companion object {
        /**
         * Each locale's title stays 4000 ms, so with three locales index 0 comes back after 12
         * seconds.
         */
        private const val LANGUAGE_ROTATION_INTERVAL_MS = 4000L
        // Maximum wait for LanguageSwitchState.Switching to resolve.
        // After this the flow navigates regardless.
        private val switchTimeout = 5.seconds
    }
}
