/*
 * Persists local user state in SharedPreferences: onboarding flags, questionnaire answers,
 * language, daily picks, subscription expiry, tooltips, streaks, A/B test assignments and ratings.
 * Most values live in the injected preferences, while A/B tests and per-meditation ratings go to
 * two private files opened from the context. Enums are stored by their name, a missing numeric
 * value is mostly signalled by -1, and dates, times and instants go through the imported
 * getDate/putDate style helpers. Several observe functions wrap entries in Flows through shared
 * preference-change helpers. Every write uses apply, which updates memory at once and writes to
 * disk asynchronously.
 */
package app.brarivel.data.datasource

import android.content.Context
import android.content.SharedPreferences
import app.brarivel.common.sharedpreferences.observeLongPreference
import app.brarivel.common.sharedpreferences.observePreferenceChanges
import app.brarivel.common.sharedpreferences.observeStringPreference
import app.brarivel.data.model.AgeAnswer
import app.brarivel.data.model.ExerciseDurationAnswer
import app.brarivel.data.model.ExerciseFrequencyAnswer
import app.brarivel.data.model.GenderAnswer
import app.brarivel.data.model.InfoPreferencesAnswer
import app.brarivel.data.model.MeditationExperience
import app.brarivel.data.model.MeditationGoal
import app.brarivel.data.model.XMLCommunityStory
import app.brarivel.feature.auth.presentation.state.nullIfBlank
import app.brarivel.feature.streak.StreakInfo
import app.brarivel.getDate
import app.brarivel.getInstant
import app.brarivel.getTime
import app.brarivel.isToday
import app.brarivel.putDate
import app.brarivel.putInstant
import app.brarivel.putTime
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime

/**
 * The accessors below spell out these same key strings directly, so editing a value here alone
 * does not change which entry is read or written.
 */
const val KEY_FIRESTORE_MIGRATION = "firestore_migration"
const val KEY_FIRST_ONLINE_TIMESTAMP = "first_online_timestamp"
const val KEY_ONBOARDING_COMPLETED_TRACKED = "onboardingCompletedTracked"
const val KEY_ONBOARDING_COMPLETED = "onboardingCompleted"

const val KEY_EXPERIENCE = "experience"
const val KEY_GOAL = "goal"
const val KEY_AGE = "age"
const val KEY_GENDER = "gender"
const val KEY_EXERCISE_FREQUENCY = "exerciseFrequency"
const val KEY_EXERCISE_DURATION = "exerciseDuration"
const val KEY_COMMUNITY_STORY_DATE = "communityStoryDate"
const val KEY_COMMUNITY_STORY = "communityStory"
const val KEY_MEDITATION_OF_THE_DAY_LOCALE = "meditationOfTheDayLocale"
const val KEY_MEDITATION_OF_THE_DAY_DATE = "meditationOfTheDayDate"
const val KEY_MEDITATION_OF_THE_DAY_LONG = "meditationOfTheDayLongId"
const val KEY_LOCALE_LANGUAGE = "language"
const val KEY_LOCALE_COUNTRY = "country"
const val KEY_MEDITATING_NOW = "meditating_now"
const val KEY_USER_COUNT_OVERALL = "user_count_overall"
const val KEY_SUBSCRIPTION_ACTIVE_TILL = "subscription_active_till"
const val KEY_LAST_LAUNCH_TIME = "last_launch_time"
const val KEY_FIRST_LAUNCH = "first_launch"
const val KEY_HAS_ACCOUNT = "has_account"
const val KEY_STREAK_COUNT = "streak_count"
const val KEY_STREAK_LAST_DATE = "streak_last_date"
const val KEY_NEVER_SHOW_MOOD_POPUP = "never_show_mood_popup"
const val KEY_MOOD_CAROUSEL_SHOWN = "mood_carousel_shown"
const val KEY_DISABLE_NEW_CONTENT_POPUP = "disable_new_content_popup"
const val KEY_LAST_REVIEW_REQUEST = "last_review_request"
const val KEY_VISITED = "visited"
const val KEY_SHOWN_SET_TOOLTIP = "shown_set_tooltip"
const val KEY_LISTENED_IDS = "listened_ids"
const val KEY_RATED_MEDITATIONS = "rated_meditations"
const val KEY_MEDITATING_WITH_YOU = "meditating_with_you"
const val KEY_REMINDERS_TIME = "reminders_time"
const val KEY_SHOWN_PLAYER_FUNCTION_TOOLTIP = "shown_player_function_tooltip"
const val KEY_SHOWN_PLAYER_DICTOR_TOOLTIP = "shown_player_dictor_tooltip"
const val KEY_SECRET_DISCOUNT_FOUND_DATE = "secret_discount_found_date"
const val KEY_SECRET_DISCOUNT_FOUND = "secret_discount_found"
const val KEY_QUOTE_OF_THE_DAY_IMAGE_DESCRIPTION = "quote_of_the_day_image_description"
const val KEY_QUOTE_OF_THE_DAY_IMAGE_LANGUAGE = "quote_of_the_day_image_language"
const val KEY_QUOTE_OF_THE_DAY_IMAGE_URL = "quote_of_the_day_image_url"
const val KEY_QUOTE_OF_THE_DAY_IMAGE_LAST_FETCH_DATE = "quote_of_the_day_image_last_fetch_date"
const val KEY_LAST_SELECTED_BACKGROUND_SOUND = "last_selected_background_sound"
const val KEY_LAST_SELECTED_BACKGROUND_SOUND_VOLUME = "last_selected_background_sound_volume"
const val KEY_SEEN_MEDITATION_LONG_IDS = "seen_meditation_long_ids"
const val KEY_SECRET_DISCOUNT_EXPIRED_EVENT_SENT = "secret_discount_expired_event_sent"
/**
 * Info preferences share the stored key with the exercise frequency answer, so both getters read
 * whichever of the two answers was written last.
 */
const val KEY_INFO_PREFERENCES = KEY_EXERCISE_FREQUENCY

@Singleton
class StorageDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val context: Context,
    private val gson: Gson
) {

    /**
     * A/B test assignments and ratings live in their own files, "ab" and "ratings", separate from
     * the injected preferences.
     */
    private val abTestsPreferences = context.getSharedPreferences("ab", Context.MODE_PRIVATE)
    private val ratingPreferences = context.getSharedPreferences("ratings", Context.MODE_PRIVATE)

    /**
     * Defaults to true, so a fresh install counts as a first launch until setFirstLaunch(false) is
     * called.
     */
    fun isFirstLaunch() = sharedPreferences.getBoolean("first_launch", true)
    fun setFirstLaunch(firstLaunch: Boolean) = sharedPreferences.edit()
        .putBoolean("first_launch", firstLaunch)
        .apply()

    fun isOnboardingCompleted() = sharedPreferences.getBoolean("onboardingCompleted", false)
    fun isOnboardingCompletedTracked() =
        sharedPreferences.getBoolean("onboardingCompletedTracked", false)

    fun markOnboardingAsCompleted() = sharedPreferences.edit()
        .putBoolean("onboardingCompleted", true)
        .apply()

    fun markOnboardingCompletedAsTracked() = sharedPreferences.edit()
        .putBoolean("onboardingCompletedTracked", true)
        .apply()

    /**
     * The list is stored as one JSON string; observeListenedIds decodes it with the same Gson
     * instance.
     */
    suspend fun saveListenedIds(ids: List<String>) {
        withContext(Dispatchers.Default) {
            sharedPreferences.edit()
                .putString("listened_ids", gson.toJson(ids))
                .apply()
        }
    }

    /**
     * Records the rating in two places: the id joins the rated set in the main preferences, and
     * the value itself goes to the ratings file keyed by the id. Rating the same id again keeps a
     * single set entry and overwrites the stored number.
     */
    fun saveMeditationRating(meditationLongId: String, rating: Int) {
        // The + operator builds a new set rather than mutating the instance returned by
        // getStringSet, which Android says must not be modified.
        val ratedMeditations = sharedPreferences.getStringSet("rated_meditations", emptySet()) ?: emptySet()
        sharedPreferences.edit()
            .putStringSet("rated_meditations", ratedMeditations + meditationLongId)
            .apply()

        ratingPreferences.edit()
            .putInt(meditationLongId, rating)
            .apply()
    }

    /**
     * Both the getter and the setter pass the value through nullIfBlank.
     */
    var language: String?
        get() = sharedPreferences.getString("language", null)?.nullIfBlank()
        set(value) = sharedPreferences.edit()
            .putString("language", value?.nullIfBlank())
            .apply()

    /**
     * Kept alongside language so getLocale and observeLocale can rebuild a full Locale.
     */
    @Deprecated("Don't store country on preferences, store only language")
    var country: String?
        get() = sharedPreferences.getString("country", null)?.nullIfBlank()
        set(value) = sharedPreferences.edit()
            .putString("country", value?.nullIfBlank())
            .apply()

    val quoteOfTheDayImageUrl get() = sharedPreferences.getString("quote_of_the_day_image_url", null)
    fun setQuoteOfTheDayImageUrl(url: String?) = sharedPreferences.edit()
        .putString("quote_of_the_day_image_url", url)
        .apply()

    val quoteOfTheDayImageLanguage get() = sharedPreferences.getString("quote_of_the_day_image_language", null)
    fun setQuoteOfTheDayImageLanguage(language: String) = sharedPreferences.edit()
        .putString("quote_of_the_day_image_language", language)
        .apply()

    val quoteOfTheDayImageDescription get() = sharedPreferences.getString("quote_of_the_day_image_description", null)
    fun setQuoteOfTheDayImageDescription(description: String) = sharedPreferences.edit()
        .putString("quote_of_the_day_image_description", description)
        .apply()


    val quoteOfTheDayImageLastFetchDate get() = sharedPreferences.getDate("quote_of_the_day_image_last_fetch_date")
    fun setQuoteOfTheDayImageLastFetchDate(date: LocalDate) {
        sharedPreferences.edit()
            .putDate("quote_of_the_day_image_last_fetch_date", date)
            .apply()
    }

    val remindersTime get() = sharedPreferences.getTime("reminders_time")
    fun setRemindersTime(time: LocalTime) {
        sharedPreferences.edit()
            .putTime("reminders_time", time)
            .apply()
    }

    fun removeRemindersTime() {
        sharedPreferences.edit()
            .remove("reminders_time")
            .apply()
    }

    @Deprecated("Get language, not locale")
    fun getLocale(): Locale? {
        // With "en" stored and country "GB" this returns Locale("en", "GB"); with no country it
        // returns Locale("en"); with no language it returns null whatever the country.
        val language = language ?: return null
        val country = country

        return if (country == null) {
            Locale(language)
        } else {
            Locale(language, country)
        }
    }

    @Deprecated("Set language only")
    fun setLocale(locale: Locale?) = sharedPreferences.edit()
        .putString("language", locale?.language)
        .putString("country", locale?.country)
        .apply()

    /**
     * Rebuilds a Locale whenever either key changes; language "de" with no country gives
     * Locale("de", "").
     */
    fun observeLocale(): Flow<Locale?> {
        val languageFlow = sharedPreferences.observeStringPreference("language")
        val countryFlow = sharedPreferences.observeStringPreference("country")

        // combine emits for each upstream change, so setLocale writing language and country in one
        // edit can produce two emissions; the 100 ms debounce lets only the last one of such a
        // burst through.
        return combine(languageFlow, countryFlow) { language, country ->
            if (language != null) {
                Locale(language, country ?: "")
            } else {
                null
            }
        }.debounce(100.milliseconds)
    }

    /**
     * The meditation of the day is kept as three separate entries (id, locale language, date) that
     * callers set and compare on their own.
     */
    val meditationOfTheDayId get() = sharedPreferences.getString("meditationOfTheDayLongId", null)
    val meditationOfTheDayLocale get() = sharedPreferences.getString("meditationOfTheDayLocale", null)
    fun getMeditationOfTheDayDate() = sharedPreferences.getDate("meditationOfTheDayDate")

    fun observeMeditationOfTheDayId(): Flow<String?> =
        sharedPreferences.observeStringPreference("meditationOfTheDayLongId")

    fun setMeditationOfTheDayId(longId: String) {
        sharedPreferences.edit()
            .putString("meditationOfTheDayLongId", longId)
            .apply()
    }

    fun setMeditationOfTheDayLocale(language: String) {
        sharedPreferences.edit()
            .putString("meditationOfTheDayLocale", language)
            .apply()
    }

    fun setMeditationOfTheDayDate(date: LocalDate) {
        sharedPreferences.edit()
            .putDate("meditationOfTheDayDate", date)
            .apply()
    }

    /**
     * A null date is stored as -1 rather than removed; observeSubscriptionActiveTill maps any
     * negative value back to null.
     */
    fun setSubscriptionActiveTill(subscriptionActiveTill: Date?) {
        // The value is epoch milliseconds, so a Date at 1,700,000,000,000 ms is stored as that
        // Long.
        sharedPreferences.edit()
            .putLong("subscription_active_till", subscriptionActiveTill?.time ?: -1)
            .apply()
    }

    /**
     * Returns 0 when no migration step has been recorded.
     */
    fun getFirestoreMigration(): Int = sharedPreferences.getInt("firestore_migration", 0)
    fun setFirestoreMigration(migration: Int) {
        sharedPreferences.edit()
            .putInt("firestore_migration", migration)
            .apply()
    }

    fun saveAge(age: AgeAnswer) {
        sharedPreferences.edit()
            .putString("age", age.name)
            .apply()
    }

    /**
     * valueOf throws IllegalArgumentException if the stored name is no longer a constant of the
     * enum, so renaming an enum entry breaks reading older saved answers; the same holds for every
     * enum getter and observer below.
     */
    fun getAge() = sharedPreferences.getString("age", null)?.let { AgeAnswer.valueOf(it) }

    fun saveGender(gender: GenderAnswer) {
        sharedPreferences.edit()
            .putString("gender", gender.name)
            .apply()
    }

    fun getGender() = sharedPreferences.getString("gender", null)?.let { GenderAnswer.valueOf(it) }

    fun saveExperience(experience: MeditationExperience) {
        sharedPreferences.edit()
            .putString("experience", experience.name)
            .apply()
    }

    /**
     * Maps each emitted name back to the enum, passing null through when the answer is not set.
     */
    fun observeExperience(): Flow<MeditationExperience?> {
        return sharedPreferences
            .observeStringPreference("experience")
            .map { it?.let { MeditationExperience.valueOf(it) } }
    }

    fun getExperience() = sharedPreferences.getString("experience", null)?.let { MeditationExperience.valueOf(it) }

    fun getExerciseDuration() = sharedPreferences.getString("exerciseDuration", null)
        ?.let { ExerciseDurationAnswer.valueOf(it) }

    fun saveExerciseDuration(duration: ExerciseDurationAnswer) {
        sharedPreferences.edit()
            .putString("exerciseDuration", duration.name)
            .apply()
    }

    fun getExerciseFrequency() = sharedPreferences.getString("exerciseFrequency", null)
        ?.let { ExerciseFrequencyAnswer.valueOf(it) }

    fun saveExerciseFrequency(frequency: ExerciseFrequencyAnswer) {
        sharedPreferences.edit()
            .putString("exerciseFrequency", frequency.name)
            .apply()
    }

    fun getGoal() = sharedPreferences.getString("goal", null)?.let { MeditationGoal.valueOf(it) }
    fun observeGoal(): Flow<MeditationGoal?> {
        return sharedPreferences.observeStringPreference("goal").map { it?.let { MeditationGoal.valueOf(it) } }
    }

    fun saveGoal(goal: MeditationGoal) {
        sharedPreferences.edit()
            .putString("goal", goal.name)
            .apply()
    }

    /**
     * Writes under the exercise frequency key, replacing any stored frequency answer.
     */
    fun saveInfoPreferences(infoPreferences: InfoPreferencesAnswer) {
        sharedPreferences.edit()
            .putString("exerciseFrequency", infoPreferences.name)
            .apply()
    }

    fun getInfoPreferences() = sharedPreferences.getString("exerciseFrequency", null)
        ?.let { InfoPreferencesAnswer.valueOf(it) }

    /**
     * Defaults to false until saveHasAccount is called.
     */
    fun hasAccount() = sharedPreferences.getBoolean("has_account", false)

    fun saveHasAccount(hasAccount: Boolean) {
        sharedPreferences.edit()
            .putBoolean("has_account", hasAccount)
            .apply()
    }

    fun isShowMoodPopupSetToNever(): Boolean = sharedPreferences.getBoolean("never_show_mood_popup", false)
    fun setNeverShowMoodPopup(neverShow: Boolean) = sharedPreferences.edit()
        .putBoolean("never_show_mood_popup", neverShow)
        .apply()

    val reviewRequestDate get() = sharedPreferences.getDate("last_review_request")
    fun setReviewRequestDate(date: LocalDate) {
        sharedPreferences.edit()
            .putDate("last_review_request", date)
            .apply()
    }

    /**
     * The lambda reads the instant back through the getInstant helper on each change reported for
     * the key.
     */
    fun observeLastLaunchTime(): Flow<Instant?> = sharedPreferences
        .observePreferenceChanges("last_launch_time") { getInstant("last_launch_time") }

    fun setLastLaunchTime(time: Instant) = sharedPreferences
        .edit()
        .putInstant("last_launch_time", time)
        .apply()

    /**
     * A missing set is mapped to an empty set, so collectors never receive null.
     */
    fun observeVisited(): Flow<Set<String>> = sharedPreferences
        .observePreferenceChanges("visited") { getStringSet("visited", emptySet()) }
        .map { it ?: emptySet() }

    fun getAbTest(name: String) = abTestsPreferences.getString(name, null)
    /**
     * The version sits under "<name>_version"; an absent entry reads as -1 and any negative value
     * is returned as null.
     */
    fun getAbTestVersion(name: String) = abTestsPreferences.getInt("${name}_version", -1).let {
        if (it < 0) null else it
    }

    /**
     * For name "paywall" this writes the keys "paywall" and "paywall_version"; a null value
     * removes both together, so a version never outlives its value.
     */
    fun saveAbTest(name: String, value: String?, version: Int) {
        if (value == null) {
            abTestsPreferences.edit()
                .remove(name)
                .remove("${name}_version")
                .apply()
            return
        }
        abTestsPreferences.edit()
            .putString(name, value)
            .putInt("${name}_version", version)
            .apply()
    }

    fun setLastSelectedBackgroundSound(id: String) {
        sharedPreferences.edit()
            .putString("last_selected_background_sound", id)
            .apply()
    }

    fun getLastSelectedBackgroundSound(): String? = sharedPreferences.getString(
        "last_selected_background_sound",
        null
    )

    fun setLastSelectedBackgroundSoundVolume(volume: Int) {
        sharedPreferences.edit()
            .putInt("last_selected_background_sound_volume", volume)
            .apply()
    }

    /**
     * Returns -1 when no volume has been saved, so callers must tell that apart from a real
     * volume.
     */
    fun getLastSelectedBackgroundSoundVolume(): Int = sharedPreferences.getInt(
        "last_selected_background_sound_volume",
        -1
    )

    /**
     * When the boolean flag is set this returns the epoch instant (1970-01-01T00:00:00Z) and
     * ignores any stored date; otherwise it returns the stored instant or null.
     */
    fun getSecretDiscountDate(): Instant? = if (sharedPreferences.getBoolean("secret_discount_found", false)) {
        Instant.ofEpochSecond(0)
    } else {
        sharedPreferences.getInstant("secret_discount_found_date")
    }


    fun setSecretDiscountDate(date: Instant) {
        sharedPreferences.edit().putInstant("secret_discount_found_date", date).apply()
    }

    /**
     * Builds a new set instead of editing the one returned by getStringSet.
     */
    fun addToVisited(longId: String) {
        val visited = sharedPreferences.getStringSet("visited", emptySet()) ?: emptySet()
        val newVisited = visited + longId
        // A larger size means the id was not present yet, so a repeated id causes no write at all.
        if (newVisited.size > visited.size) {
            sharedPreferences.edit().putStringSet("visited", newVisited).apply()
        }
    }

    /**
     * Absent or negative values (including the -1 written for a null date) become null; otherwise
     * the milliseconds become a Date.
     */
    fun observeSubscriptionActiveTill(): Flow<Date?> {
        return sharedPreferences
            .observeLongPreference("subscription_active_till")
            .map { if (it != null && it >= 0) Date(it) else null }
    }

    /**
     * The -1 default and any other negative value both mean no timestamp was recorded.
     */
    fun getFirstOnlineTimestamp(): Long? =
        sharedPreferences.getLong("first_online_timestamp", -1L).let {
            if (it < 0) null else it
        }

    fun setFirstOnlineTimestamp(timestamp: Long) = sharedPreferences.edit()
        .putLong("first_online_timestamp", timestamp)
        .apply()

    /**
     * Tooltip flags default to false and the setters here only ever store true.
     */
    fun isSetTooltipShown(): Boolean = sharedPreferences.getBoolean("shown_set_tooltip", false)
    fun setSetTooltipShown() {
        sharedPreferences.edit()
            .putBoolean("shown_set_tooltip", true)
            .apply()
    }

    fun isPlayerFunctionTooltipShown(): Boolean =
        sharedPreferences.getBoolean("shown_player_function_tooltip", false)

    fun isPlayerDictorTooltipShown(): Boolean =
        sharedPreferences.getBoolean("shown_player_dictor_tooltip", false)

    fun setPlayerFunctionTooltipShown() {
        sharedPreferences.edit()
            .putBoolean("shown_player_function_tooltip", true)
            .apply()
    }

    fun setPlayerDictorTooltipShown() {
        sharedPreferences.edit()
            .putBoolean("shown_player_dictor_tooltip", true)
            .apply()
    }

    fun getSeenMeditationLongIds() =
        sharedPreferences.getStringSet("seen_meditation_long_ids", emptySet()) ?: emptySet()

    /**
     * Reads the current set and writes back its union with the id on every call, even when the id
     * is already present.
     */
    fun addToSeenMeditationLongIds(meditationLongId: String) {
        sharedPreferences.edit()
            .putStringSet("seen_meditation_long_ids", getSeenMeditationLongIds() + meditationLongId)
            .apply()
    }

    /**
     * A stored string of ["a","b"] becomes listOf("a", "b"); a missing entry gives an empty list.
     * The TypeToken keeps the element type, which a plain List class would lose.
     */
    fun observeListenedIds(): Flow<List<String>> {
        return sharedPreferences.observeStringPreference("listened_ids")
            .map {
                it?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
                    ?: emptyList()
            }
    }

    // region community story
    private fun generateCommunityStory(stories: List<XMLCommunityStory>): XMLCommunityStory {
        // random() throws NoSuchElementException for an empty list, so callers must pass at least
        // one story.
        val story = stories.random()

        // Storing the id with today's date lets getRecommendedCommunityStory return the same story
        // for the rest of the day.
        sharedPreferences.edit()
            .putString("communityStory", story.id)
            .putDate("communityStoryDate", LocalDate.now())
            .apply()

        return story
    }

    /**
     * Keeps one story per calendar day: a new one is drawn when no id or date is stored, when the
     * stored date is not today, or when the stored id is absent from the given list.
     */
    fun getRecommendedCommunityStory(stories: List<XMLCommunityStory>): XMLCommunityStory {
        val communityStoryId = sharedPreferences.getString("communityStory", null)
        val communityStoryDate = sharedPreferences.getDate("communityStoryDate")

        return if (communityStoryId == null || communityStoryDate == null ||
            !communityStoryDate.isToday()
        ) {
            generateCommunityStory(stories)
        } else {
            // Covers a stored id whose story is no longer in the list; the early return draws and
            // stores a replacement.
            val communityStory = stories.find { it.id == communityStoryId }
                ?: return generateCommunityStory(stories)

            communityStory
        }
    }
    // endregion

    // region streak
    suspend fun getStreakInfo() = withContext(Dispatchers.IO) {
        // A count of -1 means no streak was saved; both the count and the instant must be present
        // to build a StreakInfo.
        val count = sharedPreferences.getInt("streak_count", -1)
        val lastDate = sharedPreferences.getInstant("streak_last_date")

        if (count != -1 && lastDate != null) {
            // The instant is turned into a UTC local date-time, matching the UTC conversion in
            // saveStreakInfo so that a saved value reads back unchanged.
            StreakInfo(count, lastDate.toKotlinInstant().toLocalDateTime(TimeZone.UTC))
        } else {
            null
        }
    }

    suspend fun saveStreakInfo(streakInfo: StreakInfo) = withContext(Dispatchers.IO) {
        // Count and date go in one edit, so a reader never sees one without the other after this
        // apply.
        sharedPreferences.edit()
            .putInt("streak_count", streakInfo.streakCount)
            .putInstant(
                "streak_last_date",
                streakInfo.lastListenedDate.toInstant(TimeZone.UTC).toJavaInstant()
            )
            .apply()
    }

    /**
     * Removes both keys, after which getStreakInfo returns null.
     */
    suspend fun clearStreakInfo() = withContext(Dispatchers.IO) {
        sharedPreferences.edit()
            .remove("streak_count")
            .remove("streak_last_date")
            .apply()
    }
    // endregion

    fun disableShowNewContent() {
        // Once set this flag is never cleared by any method here.
        sharedPreferences.edit()
            .putBoolean("disable_new_content_popup", true)
            .apply()
    }

    fun isShowingNewContentPopupDisabled(): Boolean {
        return sharedPreferences.getBoolean("disable_new_content_popup", false)
    }

    fun getSecretDiscountExpiredEventSent(): Boolean {
        return sharedPreferences.getBoolean("secret_discount_expired_event_sent", false)
    }

    /**
     * Unlike the tooltip flags, this setter can also reset the flag to false.
     */
    fun setSecretDiscountExpiredEventSent(sent: Boolean) {
        sharedPreferences.edit()
            .putBoolean("secret_discount_expired_event_sent", sent)
            .apply()
    }

    /**
     * The setter takes a value, so the flag can be cleared again as well as set.
     */
    fun isMoodCarouselShown(): Boolean = sharedPreferences.getBoolean("mood_carousel_shown", false)
    fun setMoodCarouselShown(shown: Boolean) {
        sharedPreferences.edit().putBoolean("mood_carousel_shown", shown).apply()
    }

    fun observeUserCountOverall(): Flow<Long?> {
        // The -1 default is handed to observeLongPreference without being mapped to null here,
        // unlike the subscription observer.
        return sharedPreferences.observeLongPreference("user_count_overall", -1L)
    }

    fun saveUserCountOverall(count: Long) {
        sharedPreferences.edit().putLong("user_count_overall", count).apply()
    }
}
