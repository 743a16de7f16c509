/*
 * Builds and drives one screen of the onboarding questionnaire, chosen by the "type" saved-state
 * entry. At construction it fills a LiveData list with one Header followed by Answer rows whose
 * payloads are enum values or Locales. The language screen also starts a repeating TimerTask that
 * rotates the header text through each locale's language. A tap in onClick stores the payload
 * through StorageDataSource or applies the locale, then onContinueClick emits the event for the
 * next question type and sends an analytics event for the stored answer. The age screen also warms
 * Glide's cache for several remote images on the IO dispatcher.
 */
package app.brarivel.ui.onboarding.question

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.brarivel.R
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.AgeAnswer
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.CamelCaseable
import app.brarivel.data.model.ExerciseDurationAnswer
import app.brarivel.data.model.ExerciseFrequencyAnswer
import app.brarivel.data.model.GenderAnswer
import app.brarivel.data.model.InfoPreferencesAnswer
import app.brarivel.data.model.MeditationExperience
import app.brarivel.data.model.MeditationGoal
import app.brarivel.data.model.SleepAnxietyAnswer
import app.brarivel.data.model.SleepIssuesAnswer
import app.brarivel.data.model.SleepPreparationAnswer
import app.brarivel.data.repository.LibraryRepository
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.data.repository.OnBoardingRepository
import app.brarivel.data.repository.SetLocale
import app.brarivel.data.repository.UserRepository
import app.brarivel.feature.meditation.sos.GetSosSets
import app.brarivel.feature.meditation.start.GetReadyToStart
import app.brarivel.loadFromFirebase
import app.brarivel.ui.App
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionEvent
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionEvent.StartQuestionScreen
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionItem
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionItem.Answer
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionItem.Header
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionType
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionType.AGE
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionType.EXERCISE_DURATION
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionType.EXERCISE_FREQUENCY
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionType.EXPERIENCE
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionType.GENDER
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionType.GOAL
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionType.INFO_PREFERENCES
import app.brarivel.ui.onboarding.question.model.OnboardingQuestionType.LANGUAGE
import app.brarivel.ui.utils.Event

import com.bumptech.glide.Glide

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Takes its SavedStateHandle through the constructor, while every collaborator is a lateinit field
 * filled by injection.
 */
class OnboardingQuestionViewModel(private val stateHandle: SavedStateHandle) : BaseViewModel() {

    @Inject
    protected lateinit var getReadyToStart: GetReadyToStart

    @Inject
    protected lateinit var getSosSets: GetSosSets

    @Inject
    lateinit var libraryRepository: LibraryRepository

    @Inject
    lateinit var metricsRepository: MetricsRepository

    @Inject
    protected lateinit var onBoardingRepository: OnBoardingRepository

    @Inject
    internal lateinit var setLocale: SetLocale

    @Inject
    lateinit var storageDataSource: StorageDataSource

    @Inject
    internal lateinit var userRepository: UserRepository

    /**
     * Holds the rows for the screen; element 0 is always the Header and the rest are Answer rows
     * in display order.
     */
    private val _list = MutableLiveData<List<OnboardingQuestionItem>>()
    val list: LiveData<List<OnboardingQuestionItem>> = _list

    private val _continueButtonVisibility = MutableLiveData<Int>()
    val continueButtonVisibility: LiveData<Int> = _continueButtonVisibility

    /**
     * One-shot navigation events; each onContinueClick replaces the value with a new Event.
     */
    private val _events = MutableLiveData<Event<OnboardingQuestionEvent>>()
    val events: LiveData<Event<OnboardingQuestionEvent>> = _events

    /**
     * Starts GONE and is made VISIBLE only while a chosen locale is being applied.
     */
    private val _progressVisibility = MutableLiveData(View.GONE)
    val progressVisibility: LiveData<Int> = _progressVisibility

    /**
     * Throws NullPointerException at construction if the saved state has no "type" entry.
     */
    val type = stateHandle.get<OnboardingQuestionType>("type")!!

    /**
     * The first answer tapped; once set, later taps skip saving and only re-run onContinueClick.
     */
    private var answer: OnboardingQuestionItem.Answer? = null

    /**
     * Runs the header rotation on its own background thread; onCleared cancels it.
     */
    private val timer = Timer()
    private var changeLanguageTask: TimerTask? = null

    /**
     * Builds the initial list synchronously, so list has a value as soon as the ViewModel exists,
     * except for types handled by the empty else branch.
     */
    init {
        _continueButtonVisibility.value = View.GONE
        // Only the language screen reports being shown; the other screens report nothing on
        // display.
        if (type == LANGUAGE) {
            metricsRepository.trackEvent(AmplitudeEvent.OnboardingLanguageShown)
        }
        when (type) {
            LANGUAGE -> {
                // Header titles keyed by ISO language code; a locale whose language is not one of
                // these six keys gets an empty title.
                val titles = mapOf(
                    "en" to context.getString(R.string.onboarding_language_question_english),
                    "it" to context.getString(R.string.onboarding_language_question_italian),
                    "ru" to context.getString(R.string.onboarding_language_question_russian),
                    "nl" to context.getString(R.string.onboarding_language_question_dutch),
                    "de" to context.getString(R.string.onboarding_language_question_german),
                    "es" to context.getString(R.string.onboarding_language_question_spanish)
                )
                val descriptions = mapOf(
                    "en" to context.getString(R.string.onboarding_language_description_english_android),
                    "it" to context.getString(R.string.onboarding_language_description_italian_android),
                    "ru" to context.getString(R.string.onboarding_language_description_russian_android),
                    "nl" to context.getString(R.string.onboarding_language_description_dutch_android),
                    "de" to context.getString(R.string.onboarding_language_description_german_android),
                    "es" to context.getString(R.string.onboarding_language_description_spanish_android)
                )
                // The order of this list decides the answer rows, their palette colours, the first
                // header text and the rotation order.
                val sortedLocales = userRepository.getSortedLocales()
                // Each run swaps the header to the next locale's texts every CHANGE_LANGUAGE_DELAY
                // milliseconds.
                changeLanguageTask = object : TimerTask() {
                    // Starts at 1 because index 0 is already shown in the header that the list is
                    // built with below.
                    private var position = 1

                    override fun run() {
                        // The task runs on the Timer thread, so it must use postValue instead of
                        // setting value, and it rebuilds the list from the current value so the
                        // Answer rows are left as they are.
                        _list.postValue(_list.value?.map { item ->
                            if (item is OnboardingQuestionItem.Header) {
                                // An unknown language code falls back to empty strings instead of
                                // failing.
                                val title = titles[sortedLocales[position].language] ?: ""
                                val subtitle = descriptions[sortedLocales[position].language] ?: ""
                                // the current title and subtitle are passed along as the previous ones
                                item.copy(title, subtitle, item.title, item.subtitle)
                            } else {
                                item
                            }
                        })
                        // Wraps around; with 3 locales the header shows indexes 0, then 1, 2, 0, 1
                        // and so on, one step per tick.
                        position = if (++position >= sortedLocales.size) 0 else position
                    }
                }
                // The first swap happens 4000 ms after creation and repeats every 4000 ms until
                // the task or timer is cancelled.
                timer.schedule(changeLanguageTask, CHANGE_LANGUAGE_DELAY, CHANGE_LANGUAGE_DELAY)
                // The initial header uses the first sorted locale, matching the first Answer row.
                val title = titles[sortedLocales[0].language] ?: ""
                val subtitle = descriptions[sortedLocales[0].language] ?: ""
                _list.value = listOf(Header(title, subtitle)) + createLanguages(sortedLocales)
            }
            AGE -> {
                // Only the age screen starts the image preload; it runs in the background while
                // the list is built.
                preloadImages()
                val title = context.getString(R.string.onboarding_age_question)
                val subtitle = context.getString(R.string.onboarding_age_description)
                _list.value = listOf(Header(title, subtitle)) + createAges()
            }
            EXPERIENCE -> {
                val title = context.getString(R.string.onboarding_experience_question)
                val subtitle = context.getString(R.string.onboarding_experience_description)
                _list.value = listOf(Header(title, subtitle)) + createExperiences()
            }
            GENDER -> {
                val title = context.getString(R.string.onboarding_gender_question)
                val subtitle = context.getString(R.string.onboarding_gender_description)
                _list.value = listOf(Header(title, subtitle)) + createGenders()
            }
            GOAL -> {
                val title = context.getString(R.string.onboarding_goal_question)
                val subtitle = context.getString(R.string.onboarding_goal_description)
                _list.value = listOf(Header(title, subtitle)) + createGoals()
            }
            INFO_PREFERENCES -> {
                val title = context.getString(R.string.onboarding_infoPreferences_question)
                val subtitle = context.getString(R.string.onboarding_infoPreferences_description)
                _list.value = listOf(Header(title, subtitle)) + createInfoPreferences()
            }
            EXERCISE_FREQUENCY -> {
                val title = context.getString(R.string.onboarding_exerciseFrequency_question)
                val subtitle = context.getString(R.string.onboarding_exerciseFrequency_description)
                _list.value = listOf(Header(title, subtitle)) + createFrequencies()
            }
            EXERCISE_DURATION -> {
                val title = context.getString(R.string.onboarding_exerciseDuration_question)
                val subtitle = context.getString(R.string.onboarding_exerciseDuration_description)
                _list.value = listOf(Header(title, subtitle)) + createDurations()
            }
            else -> {}
        }
    }

    /**
     * Rows take palette entries 0 to 4 in order, so each age band gets its own colour.
     */
    private fun createAges(): List<Answer> = listOf(
        Answer(context.getString(R.string.onboarding_age_answers_under21_answer), getColor(0), AgeAnswer.UNDER21),
        Answer(context.getString(R.string.onboarding_age_answers_between21And30_answer), getColor(1), AgeAnswer.BETWEEN_21_AND_30),
        Answer(context.getString(R.string.onboarding_age_answers_between31And40_answer), getColor(2), AgeAnswer.BETWEEN_31_AND_40),
        Answer(context.getString(R.string.onboarding_age_answers_between41And60_answer), getColor(3), AgeAnswer.BETWEEN_41_AND_60),
        Answer(context.getString(R.string.onboarding_age_answers_over60_answer), getColor(4), AgeAnswer.OVER_60),
    )

    private fun createDurations(): List<Answer> = listOf(
        Answer(
            context.getString(R.string.onboarding_exerciseDuration_answers_around5MinPerDay_answer),
            getColor(0),
            ExerciseDurationAnswer.AROUND_5_MIN
        ),
        Answer(
            context.getString(R.string.onboarding_exerciseDuration_answers_from10To15MinPerDay_answer),
            getColor(1),
            ExerciseDurationAnswer.FROM_10_TO_15_MIN
        ),
        Answer(
            context.getString(R.string.onboarding_exerciseDuration_answers_over20MinPerDay_answer),
            getColor(2),
            ExerciseDurationAnswer.OVER_20_MIN
        )
    )

    private fun createExperiences(): List<Answer> = listOf(
        Answer(context.getString(R.string.onboarding_experience_answers_no_answer), getColor(0), MeditationExperience.NO),
        Answer(context.getString(R.string.onboarding_experience_answers_little_answer), getColor(1), MeditationExperience.A_LITTLE),
        Answer(context.getString(R.string.onboarding_experience_answers_much_answer), getColor(2), MeditationExperience.A_LOT),
    )

    private fun createFrequencies(): List<Answer> = listOf(
        Answer(
            context.getString(R.string.onboarding_exerciseFrequency_answers_everyday_answer),
            getColor(0),
            ExerciseFrequencyAnswer.EVERYDAY
        ),
        Answer(
            context.getString(R.string.onboarding_exerciseFrequency_answers_severalTimesAWeek_answer),
            getColor(1),
            ExerciseFrequencyAnswer.SEVERAL_TIMES_A_WEEK
        ),
        Answer(
            context.getString(R.string.onboarding_exerciseFrequency_answers_dontKnow_answer),
            getColor(2),
            ExerciseFrequencyAnswer.DONT_KNOW
        )
    )

    private fun createGenders(): List<Answer> = listOf(
        Answer(context.getString(R.string.onboarding_gender_answers_male_answer), getColor(0), GenderAnswer.MALE),
        Answer(context.getString(R.string.onboarding_gender_answers_female_answer), getColor(1), GenderAnswer.FEMALE),
        Answer(context.getString(R.string.onboarding_gender_answers_other_answer), getColor(2), GenderAnswer.OTHER),
        Answer(
            context.getString(R.string.onboarding_gender_answers_preferNotToAnswer_answer),
            getColor(3),
            GenderAnswer.PREFER_NOT_TO_ANSWER
        ),
    )

    /**
     * Goals are shuffled each time the screen is built, but colours are assigned after the shuffle
     * by new position, so the colour sequence top to bottom stays fixed while the goal order
     * varies; e.g. if SLEEP lands first it gets entry 0.
     */
    private fun createGoals(): List<Answer> = listOf(
        context.getString(R.string.onboarding_goal_answers_focus_answer) to MeditationGoal.FOCUS,
        context.getString(R.string.onboarding_goal_answers_sleep_answer) to MeditationGoal.SLEEP,
        context.getString(R.string.onboarding_goal_answers_stress_answer) to MeditationGoal.STRESS,
        context.getString(R.string.onboarding_goal_answers_happiness_answer) to MeditationGoal.HAPPINESS,
        context.getString(R.string.onboarding_goal_answers_selfEsteem_answer) to MeditationGoal.SELF_ESTEEM
    ).shuffled().mapIndexed { position, goal ->
        Answer(goal.first, getColor(position), goal.second)
    }

    /**
     * Every row here takes palette entry 0, so all five answers share one colour.
     */
    private fun createInfoPreferences(): List<Answer> = listOf(
        Answer(
            context.getString(R.string.onboarding_infoPreferences_answers_meditations_answer),
            getColor(0),
            InfoPreferencesAnswer.MEDITATIONS
        ),
        Answer(
            context.getString(R.string.onboarding_infoPreferences_answers_bedtimeStories_answer),
            getColor(0),
            InfoPreferencesAnswer.BEDTIME_STORIES
        ),
        Answer(
            context.getString(R.string.onboarding_infoPreferences_answers_musicAndSoundscapes_answer),
            getColor(0),
            InfoPreferencesAnswer.MUSIC_AND_SOUNDSCAPES
        ),
        Answer(
            context.getString(R.string.onboarding_infoPreferences_answers_breathing_answer),
            getColor(0),
            InfoPreferencesAnswer.BREATHING
        ),
        Answer(
            context.getString(R.string.onboarding_infoPreferences_answers_moodTracker_answer),
            getColor(0),
            InfoPreferencesAnswer.MOOD_TRACKER
        )
    )

    /**
     * Each locale is labelled with its own name in its own language, capitalised by that locale's
     * rules, e.g. Locale("it") gives "Italiano"; the payload is the Locale itself, which onClick
     * hands to setLocale.
     */
    private fun createLanguages(locales: List<Locale>): List<Answer> = locales
        .mapIndexed { position, locale -> Pair(locale, getColor(position)) }
        .map { Answer(it.first.getDisplayName(it.first).capitalize(it.first), it.second, it.first) }

    private fun createSleepAnxiety(): List<Answer> = listOf(
        Answer(
            context.getString(R.string.onboarding_sleepAnxiety_answers_insomnia_answer),
            getColor(0),
            SleepAnxietyAnswer.INSOMNIA
        ),
        Answer(
            context.getString(R.string.onboarding_sleepAnxiety_answers_apnea_answer),
            getColor(1),
            SleepAnxietyAnswer.APNEA
        ),
        Answer(
            context.getString(R.string.onboarding_sleepAnxiety_answers_everything_answer),
            getColor(2),
            SleepAnxietyAnswer.EVERYTHING
        )
    )

    private fun createSleepIssues(): List<Answer> = listOf(
        Answer(
            context.getString(R.string.onboarding_sleepIssues_answers_seldom_answer),
            getColor(0),
            SleepIssuesAnswer.SELDOM
        ),
        Answer(context.getString(R.string.onboarding_sleepIssues_answers_often_answer), getColor(1), SleepIssuesAnswer.OFTEN),
        Answer(
            context.getString(R.string.onboarding_sleepIssues_answers_everyday_answer),
            getColor(2),
            SleepIssuesAnswer.EVERYDAY
        )
    )

    private fun createSleepPreparation(): List<Answer> = listOf(
        Answer(context.getString(R.string.onboarding_sleepPreparation_answers_yes_answer), getColor(0), SleepPreparationAnswer.YES),
        Answer(context.getString(R.string.onboarding_sleepPreparation_answers_no_answer), getColor(1), SleepPreparationAnswer.NO)
    )

    /**
     * Rebuilds the five-entry palette on every call; the position selects an entry by index.
     */
    private fun getColor(position: Int): ColorStateList {
        val colors = listOf("#6664C7", "#5452AF", "#474695", "#3B3A7B", "#2E2D60").map { hex ->
            ColorStateList.valueOf(Color.parseColor(hex))
        }
        // Any position outside 0..4 is clamped to the last entry, e.g. 7 or -1 both return entry
        // 4.
        return if (position >= 0 && position < colors.size) {
            colors[position]
        } else {
            colors.last()
        }
    }

    /**
     * Runs on the IO dispatcher because getFirstLesson is called before Glide is asked to cache
     * the lesson's image.
     */
    private fun preloadFirstLessonImage() {
        viewModelScope.launch(Dispatchers.IO) {
            val lesson = libraryRepository.getFirstLesson()
            Glide.with(App.context).loadFromFirebase(lesson.image) { preload() }
        }
    }

    /**
     * Fetches the ready-to-start set, the SOS sets, the first lesson and the personalisation image
     * list, then asks Glide to preload each image so it sits in the cache; each request goes
     * through loadFromFirebase with preload() as the final step.
     */
    private fun preloadImages() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val readyToStartSet = getReadyToStart()
                val sosSets = getSosSets()
                val firstLesson = libraryRepository.getFirstLesson()
                // The ready-to-start set may be null, in which case its image is skipped while the
                // other images still preload.
                readyToStartSet?.let { Glide.with(App.context).loadFromFirebase(it.image) { preload() } }
                sosSets.forEach {
                    Glide.with(App.context).loadFromFirebase(it.set.image) { preload() }
                }
                Glide.with(App.context).loadFromFirebase(firstLesson.image) { preload() }
                onBoardingRepository.getPersonalizationImages()
                    .forEach { Glide.with(App.context).loadFromFirebase(it) { preload() } }
            }
        }
    }

    /**
     * Stops the rotation task and the Timer thread so nothing posts to _list after the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        changeLanguageTask?.cancel()
        timer.cancel()
    }

    /**
     * Handles a tap on an Answer row; only the first tap saves a choice, because answer acts as a
     * latch for the rest of the screen's life.
     */
    fun onClick(answer: OnboardingQuestionItem.Answer) {
        // A repeated tap, or a tap while a locale is still being applied, skips saving and just
        // emits the next-screen event and analytics again.
        if (this.answer != null) {
            onContinueClick()
        } else {
            this.answer = answer
            // Branches on the payload's runtime type; a payload matching none of these branches is
            // latched in answer but neither saved nor followed by navigation.
            when (answer.payload) {
                is MeditationGoal -> {
                    // The goal is saved before navigation, and the first lesson's image preload
                    // starts only after the next-screen event has been emitted.
                    storageDataSource.saveGoal(answer.payload as MeditationGoal)
                    onContinueClick()
                    // preload first lesson's image
                    preloadFirstLessonImage()
                }
                is MeditationExperience -> {
                    storageDataSource.saveExperience((answer.payload as MeditationExperience))
                    onContinueClick()
                }
                is Locale -> {
                    // Applying a locale runs in a coroutine, so the spinner is shown and
                    // navigation waits until setLocale has returned.
                    viewModelScope.launch {
                        _progressVisibility.value = View.VISIBLE
                        // The inner catch logs any locale failure and lets the flow go on, so the
                        // user still moves to the next screen with the old locale.
                        try {
                            try {
                                setLocale(answer.payload as Locale)
                            } catch (exception: Exception) {
                                Timber.e(Exception("Error changing locale", exception))
                            }
                            onContinueClick()
                        } finally {
                            _progressVisibility.value = View.GONE
                        }
                    }
                }
                is AgeAnswer -> {
                    storageDataSource.saveAge(answer.payload as AgeAnswer)
                    onContinueClick()
                }
                is GenderAnswer -> {
                    storageDataSource.saveGender(answer.payload as GenderAnswer)
                    onContinueClick()
                }
                is ExerciseDurationAnswer -> {
                    storageDataSource.saveExerciseDuration(answer.payload as ExerciseDurationAnswer)
                    onContinueClick()
                }
                is ExerciseFrequencyAnswer -> {
                    storageDataSource.saveExerciseFrequency(answer.payload as ExerciseFrequencyAnswer)
                    onContinueClick()
                }
                is InfoPreferencesAnswer -> {
                    storageDataSource.saveInfoPreferences(answer.payload as InfoPreferencesAnswer)
                    onContinueClick()
                }
            }
        }
    }

    /**
     * Called both from onClick and from the continue button; it works whether or not an answer was
     * chosen.
     */
    fun onContinueClick() {
        // Runs on every continue, on every question screen, before the next screen is requested.
        storageDataSource.markOnboardingAsCompleted()
        // Maps the current question to the next one in a fixed chain: LANGUAGE, GENDER, AGE, GOAL,
        // EXPERIENCE, EXERCISE_FREQUENCY, EXERCISE_DURATION, INFO_PREFERENCES, then login.
        _events.value = Event(
            when (type) {
                LANGUAGE -> StartQuestionScreen(GENDER)
                GENDER -> StartQuestionScreen(AGE)
                AGE -> StartQuestionScreen(GOAL)
                GOAL -> StartQuestionScreen(OnboardingQuestionType.EXPERIENCE)
                EXPERIENCE -> StartQuestionScreen(OnboardingQuestionType.EXERCISE_FREQUENCY)
                EXERCISE_FREQUENCY -> StartQuestionScreen(OnboardingQuestionType.EXERCISE_DURATION)
                EXERCISE_DURATION -> StartQuestionScreen(OnboardingQuestionType.INFO_PREFERENCES)
                // The last question leads out of the questionnaire to the login screen instead of
                // another question.
                INFO_PREFERENCES -> OnboardingQuestionEvent.StartLogin
            }
        )
        // With no stored answer, navigation still happens but no continue event is sent to
        // analytics.
        answer?.let {
            val event = when (val payload = it.payload) {
                is MeditationGoal -> AmplitudeEvent.OnboardingPersonalGoalContinue(payload.camelCase)
                is MeditationExperience -> AmplitudeEvent.OnboardingExperienceContinue(payload.camelCase)
                is Locale -> AmplitudeEvent.OnboardingLanguageContinue(payload.getDisplayLanguage(Locale.US).lowercase())
                is AgeAnswer, is GenderAnswer, is ExerciseDurationAnswer, is ExerciseFrequencyAnswer, is InfoPreferencesAnswer ->
                    AmplitudeEvent.getOnboardingQuestionEvent(type.serialized, (payload as CamelCaseable).camelCase)
                else -> null
            }
            // A payload of any other type leaves event null, so nothing is tracked.
            event?.let(metricsRepository::trackEvent)
        }
    }

    /**
     * The rotation interval in milliseconds, used for both the first delay and the repeat period
     * of the header timer.
     */
    companion object {
        private const val CHANGE_LANGUAGE_DELAY = 4000L
    }
}
