/*
 * Stores and reads app state in SharedPreferences: the chosen language, listened and pending
 * listened ID lists, a downloaded-file index, onboarding answers, the daily reminder, a
 * first-online timestamp and subscription status, with lists and maps kept as Gson JSON strings.
 * Getters return snapshots, while observers are built from preference change flows, and two of
 * them are held as eagerly started StateFlows in the given scope. The app language merges the
 * stored choice with a device language that configuration callbacks keep current. Writes to
 * pending IDs and the downloads index, and a full clear, also signal refreshEvents.
 */
package app.content.strapi

import android.content.ComponentCallbacks
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.core.content.edit
import sellador.AffirmationOfTheDay
import app.core.language.code.asConcreteLanguage
import app.core.language.resolveCurrentLanguage
import app.core.language.toSupportedLanguage
import timber.log.Timber
import question.OnboardingQuestion as QuestionType
import app.onboarding.SyncSteps.syncSteps as offboardingQuestions
import app.brarivel.common.sharedpreferences.observePreferenceChanges
import app.brarivel.common.sharedpreferences.observeStringPreference
import app.common.getLocalTimePref
import app.common.putLocalTime
import app.streak.StreakInfo
import app.util.ext.getInstant
import app.util.ext.putInstant
import reminders2.DailyReminder
import reminders2.MotivationReminder
import app.brarivel.data.model.DownloadedFile
import app.brarivel.data.model.PendingPlayPurchase
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.time.LocalDate
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.toKotlinLocalTime

class StorageDataSource(
    @JvmField val prefs: SharedPreferences,
    val context: Context,
    @JvmField val gson: Gson,
    private val scope: CoroutineScope,
) {

    /**
     * A separate preferences file, emptied together with the main one in clearStorage.
     */
    val ratingsPrefs = context.getSharedPreferences("ratings", Context.MODE_PRIVATE)
    /**
     * tryEmit never suspends here: with two buffer slots and DROP_OLDEST, a full buffer discards
     * its oldest event instead of failing.
     */
    val refreshEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    init {
        refreshEvents.tryEmit(Unit)
    }
    /**
     * -1 marks a count that was never stored, and the initial value is read synchronously so the
     * StateFlow holds the stored count before any change is observed.
     */
    val userCountOverall = prefs.observePreferenceChanges("user_count_overall") { getLong("user_count_overall", -1L) }
        .stateIn(scope, SharingStarted.Eagerly, prefs.getLong("user_count_overall", -1L))
    /**
     * Declared before appLanguage because property initializers run in order and the combine below
     * reads this flow.
     */
    private val deviceLanguage = MutableStateFlow(context.resolveCurrentLanguage())
    init {
        // Keeps the device language in sync when the system configuration changes.
        context.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                deviceLanguage.value = context.resolveCurrentLanguage()
            }
            override fun onLowMemory() {}
        })
    }
    /**
     * Recomputed whenever the stored language or the device language changes, and the initial
     * value uses the same rule through resolveEffectiveLanguage.
     */
    val appLanguage = combine(
        prefs.observeStringPreference("language"), deviceLanguage, ::effectiveLanguage,
    ).stateIn(scope, SharingStarted.Eagerly, resolveEffectiveLanguage())

    fun clearPendingCloudPayment() {
        prefs.edit { remove("pending_cloud_payment") }
    }

    /** Records a Play purchase token; true only the first time this token is claimed. */
    @Synchronized
    fun claimPlayPurchaseToken(token: String): Boolean {
        val claimed = prefs.getStringSet("claimed_play_purchase_tokens", emptySet()) ?: emptySet()
        if (token in claimed) return false
        prefs.edit { putStringSet("claimed_play_purchase_tokens", claimed + token) }
        return true
    }

    /** Play purchases still pending, keyed by purchase token. */
    fun getPendingPlayPurchases(): Map<String, PendingPlayPurchase> =
        prefs.getString("pending_play_purchases", null)
            ?.let { gson.fromJson<Map<String, PendingPlayPurchase>>(it, PendingPlayPurchasesTypeToken().type) }
            ?: emptyMap()

    fun setPendingPlayPurchases(purchases: Map<String, PendingPlayPurchase>) {
        prefs.edit { putString("pending_play_purchases", gson.toJson(purchases)) }
    }

    /**
     * Returns null unless text, language and a non-negative epoch day are all stored, so a missing
     * date, read as the -1 default, hides the whole affirmation.
     */
    fun getAffirmationOfTheDay(): AffirmationOfTheDay? {
        val text = prefs.getString("affirmation_of_the_day", null) ?: return null
        val language = prefs.getString("affirmation_of_the_day_language", null) ?: return null
        val epochDay = prefs.getLong("affirmation_of_the_day_date", -1L).let { if (it >= 0) it else null }
        val date = epochDay?.let { LocalDate.ofEpochDay(it) } ?: return null
        return AffirmationOfTheDay(text, language, date)
    }

    /**
     * Unlike saveListenedIds, this write also signals refreshEvents.
     */
    suspend fun savePendingListenedIds(list: List<String>) {
        withContext(Dispatchers.Default) {
            prefs.edit { putString("pending_listened_ids", gson.toJson(list)) }
            refreshEvents.tryEmit(Unit)
        }
    }

    private suspend fun saveListenedIds(list: List<String>) {
        withContext(Dispatchers.Default) {
            prefs.edit { putString("listened_ids", gson.toJson(list)) }
        }
    }

    suspend fun clearStorage() {
        withContext(Dispatchers.Default) {
            prefs.edit { clear() }
            ratingsPrefs.edit { clear() }
            refreshEvents.tryEmit(Unit)
        }
    }

    /**
     * Null unless both the count and the last date are stored; the date is wall-clock time in the
     * system default zone.
     */
    /**
     * The cached meditation-of-the-day long id; emits the stored value, then each change.
     */
    fun getMeditationOfTheDayLongIdFlow() = prefs.observeStringPreference("meditationOfTheDayLongId")

    suspend fun getStreakInfo(): StreakInfo? = withContext(Dispatchers.IO) {
        val count = prefs.getInt("streak_count", -1)
        val lastDate = prefs.getInstant("streak_last_date")
        if (count == -1 || lastDate == null) null
        else StreakInfo(count, lastDate.toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault()))
    }

    suspend fun saveStreakInfo(streakInfo: StreakInfo) = withContext(Dispatchers.IO) {
        prefs.edit {
            putInt("streak_count", streakInfo.streakCount)
            putInstant("streak_last_date", streakInfo.lastListenedDate.toInstant(TimeZone.currentSystemDefault()).toJavaInstant())
        }
    }

    /**
     * Forgets the subscription (expiry, last status, cloud payment time); sign-out runs it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun clearSubscriptionData() =
        withContext(Dispatchers.IO, ClearSubscriptionDataContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    suspend fun clearStreakInfo() = withContext(Dispatchers.IO) {
        prefs.edit {
            remove("streak_count")
            remove("streak_last_date")
        }
    }

    /**
     * If the endpoint call throws, nothing is logged or stored and the exception reaches the
     * caller.
     */
    suspend fun updateSubscriptionsStatus(functions: FirebaseFunctions): FirebaseFunctions.SubscriptionStatusDto? {
        val statuses = functions.userCalls.getSubscription()

        Timber.d("updateSubscriptionsStatus $statuses")
        prefs.edit { putString("subscription_status_v2", gson.toJson(statuses)) }
        return statuses
    }

    fun resolveEffectiveLanguage(): String {
        return effectiveLanguage(getSavedLanguage(), context.resolveCurrentLanguage())
    }

    // The saved language wins when it maps to a supported one, otherwise the device language is used.
    private fun effectiveLanguage(selectedLanguage: String?, deviceLanguage: String): String {
        return selectedLanguage?.asConcreteLanguage()?.toSupportedLanguage() ?: deviceLanguage
    }

    fun getSavedLanguage(): String? =
        prefs.getString("language", null)?.asConcreteLanguage()

    fun getSeenMeditationLongIds(): Set<String> =
        prefs.getStringSet("seen_meditation_long_ids", emptySet()) ?: emptySet()

    /**
     * Builds a new set with the ID added instead of changing the set returned by getStringSet.
     */
    fun markSeenMeditationLongId(meditationLongId: String) {
        val current = prefs.getStringSet("seen_meditation_long_ids", emptySet()) ?: emptySet()
        prefs.edit { putStringSet("seen_meditation_long_ids", current + meditationLongId) }
    }

    /**
     * A null string yields an empty list; otherwise the JSON is parsed as a list of strings.
     */
    fun parseIdList(json: String?): List<String> =
        json?.let { gson.fromJson<List<String>>(it, PendingIdsTypeToken().type) } ?: emptyList()

    /**
     * A missing key yields an empty map, and unparseable JSON is reported and also yields an empty
     * map.
     */
    fun getDownloadedFiles(): Map<String, DownloadedFile> {
        val json = prefs.getString("downloaded_files", null) ?: return emptyMap()
        val files = try {
            gson.fromJson<Map<String, DownloadedFile>>(json, DownloadedFilesTypeToken().type)
        } catch (exception: Exception) {
            Timber.e(Exception("Failed to parse downloads index", exception))
            return emptyMap()
        }
        return files ?: emptyMap()
    }

    /**
     * Merges into the stored index by fileId, with new entries replacing old ones: stored {a, b}
     * plus new [a', c] becomes {a', b, c}. An empty list writes nothing and signals no refresh.
     */
    fun saveDownloadedFiles(files: ArrayList<DownloadedFile>) {
        if (files.isEmpty()) return

        val baseMap = getDownloadedFiles()
        val fileMap = files.associateBy { it.fileId }

        val newIndex = baseMap + fileMap

        prefs.edit { putString("downloaded_files", gson.toJson(newIndex)) }

        refreshEvents.tryEmit(Unit)
    }

    /**
     * Removes the IDs from both lists; the main list is always rewritten, but the pending list is
     * rewritten, and refreshEvents signalled, only when it held one of them.
     */
    suspend fun removeListenedIds(ids: ArrayList<String>) = withContext(Dispatchers.IO) {
        val set = ids.toSet()
        val mainIds = parseIdList(prefs.getString("listened_ids", null))
        saveListenedIds(mainIds.filterNot { it in set })

        pendingIdsMutex.withLock {
            val pendingIds = parseIdList(prefs.getString("pending_listened_ids", null))

            if (pendingIds.any { it in set }) {
                savePendingListenedIds(pendingIds.filterNot { it in set })
            }
        }
    }

    fun getRecommendedIds(): List<String> = parseIdList(prefs.getString("recommended_ids", null))

    /**
     * Replaces the stored list as a whole.
     */
    suspend fun saveRecommendedIds(ids: List<String>) = withContext(Dispatchers.IO) {
        prefs.edit { putString("recommended_ids", gson.toJson(ids)) }
    }

    fun setHasAccount(hasAccount: Boolean) {
        prefs.edit { putBoolean("has_account", hasAccount) }
    }

    private val pendingIdsMutex = Mutex()

    /**
     * An ID already pending is skipped, so this method never adds a duplicate.
     */
    suspend fun addPendingListenedId(id: String) = withContext(Dispatchers.IO) {
        pendingIdsMutex.withLock {
            val ids = parseIdList(prefs.getString("pending_listened_ids", null))
            if (id in ids) return@withContext

            savePendingListenedIds(ids + id)
        }
    }

    fun setLanguage(language: String?) {
        prefs.edit { putString("language", language?.asConcreteLanguage()) }
    }

    /**
     * Negative values, including the -1 default for a missing key, read as null.
     */
    fun getFirstOnlineTimestamp(): Long? =
        prefs.getLong("first_online_timestamp", -1L).let { if (it < 0) null else it }

    suspend fun saveTimestamp(instant: Instant) = withContext(Dispatchers.IO) {
        prefs.edit(commit = true) { putInstant("motivation_last_time_shown_time", instant) }
    }

    suspend fun saveFirstMotivationNotificationDate(date: LocalDate) = withContext(Dispatchers.IO) {
        prefs.edit { putString("first_motivation_notification_date", date.toString()) }
    }

    /** Counts today's motivation notifications; a new day starts again at 1. */
    suspend fun incrementMotivationNotificationsCount() = withContext(Dispatchers.IO) {
        val today = LocalDate.now().toString()
        val count = if (prefs.getString("motivation_today_date", null) == today) prefs.getInt("motivation_today_count", 0) + 1 else 1
        prefs.edit(commit = true) {
            putString("motivation_today_date", today)
            putInt("motivation_today_count", count)
        }
    }

    /**
     * Keys are each stored QuestionType's value, leaving out offboarding questions, plus
     * personalGoal with the goal's camelCase form when a goal is stored.
     */
    fun getOnboardingAnswers(): Map<String, String> {
        val questionAnswers = QuestionType.entries.mapNotNull { type ->
            prefs.getString("onboarding_question_${type.value}", null)?.let { value -> type to value }
        }.toMap()

        val goal = getMeditationGoal()?.let { mapOf("personalGoal" to it.camelCase) }

        return goal.orEmpty() + questionAnswers.filterKeys { it !in offboardingQuestions }
            .mapKeys { it.key.value }
    }

    fun completeOnboarding() {
        prefs.edit { putBoolean("onboardingCompleted", true) }
    }

    /**
     * The stored goal, followed through every change; a missing or unknown name gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeGoal(): Flow<MeditationGoalAnswer?> =
        app.data.source.SwitchingFlow(prefs.observeStringPreference("goal"), this, 0) as Flow<MeditationGoalAnswer?>

    fun getMeditationGoal(): MeditationGoalAnswer? {
        val rawValue = prefs.getString("goal", null) ?: return null
        // A stored name that matches no enum constant gives null instead of throwing.
        return runCatching { MeditationGoalAnswer.valueOf(rawValue) }.getOrNull()
    }

    /**
     * Emits a DailyReminder (null while no time is stored) once all three preference flows have emitted, then again on each
     * change to any of them.
     */
    fun observeDailyReminder() = combine(
        prefs.observePreferenceChanges("daily_reminder_is_enabled") { getBoolean("daily_reminder_is_enabled", false) },
        prefs.observePreferenceChanges("daily_reminder_add_to_calendar") { getBoolean("daily_reminder_add_to_calendar", false) },
        prefs.observePreferenceChanges("daily_reminder_time") { getLocalTimePref("daily_reminder_time") },
    ) { isEnabled, isAddToCalendar, time -> time?.let { DailyReminder(isEnabled, it.toKotlinLocalTime(), isAddToCalendar) } }

    /**
     * Pairs the parsed main and pending ID lists, re-emitting when either key changes.
     */
    fun observeListenedIds() = combine(
        prefs.observeStringPreference("listened_ids").map { parseIdList(it) },
        prefs.observeStringPreference("pending_listened_ids").map { parseIdList(it) },
    ) { listenedIds, pendingIds -> Pair(listenedIds, pendingIds) }

    /**
     * commit = true writes all three keys synchronously in one edit, which is why the call runs on
     * the IO dispatcher.
     */
    suspend fun saveDailyReminder(reminder: DailyReminder) = withContext(Dispatchers.IO) {
        prefs.edit(commit = true) {
            putBoolean("daily_reminder_is_enabled", reminder.isEnabled)
            putLocalTime("daily_reminder_time", reminder.time.toJavaLocalTime())
            putBoolean("daily_reminder_add_to_calendar", reminder.isAddToCalendar)
        }
    }

    /**
     * The stored daily reminder, read once; null while no time is stored.
     */
    fun getDailyReminder(): DailyReminder? {
        val time = prefs.getLocalTimePref("daily_reminder_time") ?: return null
        return DailyReminder(
            prefs.getBoolean("daily_reminder_is_enabled", false),
            time.toKotlinLocalTime(),
            prefs.getBoolean("daily_reminder_add_to_calendar", false),
        )
    }

    /**
     * The stored motivation reminder, read once; null unless the frequency is above zero and both
     * window times are stored.
     */
    fun getMotivationReminder(): MotivationReminder? {
        val frequency = prefs.getInt("motivation_reminder_frequency", -1)
        val startTime = prefs.getLocalTimePref("motivation_reminder_start_time")
        val endTime = prefs.getLocalTimePref("motivation_reminder_end_time")
        if (frequency <= 0 || startTime == null || endTime == null) return null
        return MotivationReminder(
            prefs.getBoolean("motivation_reminder_is_enabled", false),
            frequency,
            startTime.toKotlinLocalTime(),
            endTime.toKotlinLocalTime(),
        )
    }

    suspend fun saveMotivationReminder(reminder: MotivationReminder) = withContext(Dispatchers.IO) {
        prefs.edit(commit = true) {
            putBoolean("motivation_reminder_is_enabled", reminder.isEnabled)
            putInt("motivation_reminder_frequency", reminder.frequency)
            putLocalTime("motivation_reminder_start_time", reminder.startTime.toJavaLocalTime())
            putLocalTime("motivation_reminder_end_time", reminder.endTime.toJavaLocalTime())
        }
    }

    /**
     * A null id removes the stored calendar event id.
     */
    suspend fun saveDailyReminderCalendarEventId(id: Long?) = withContext(Dispatchers.IO) {
        prefs.edit(commit = true) {
            if (id == null) remove("daily_reminder_calendar_event_id") else putLong("daily_reminder_calendar_event_id", id)
        }
    }

    suspend fun setCalendarPermissionDeniedByUser() = withContext(Dispatchers.IO) {
        prefs.edit(commit = true) { putBoolean("calendar_permission_denied_by_user", true) }
    }

    suspend fun setCalendarPermissionAnswered() = withContext(Dispatchers.IO) {
        prefs.edit(commit = true) { putBoolean("calendar_permission_answered", true) }
    }

    suspend fun setNativeNotificationPermissionRequestWasMade() = withContext(Dispatchers.IO) {
        prefs.edit { putBoolean("native_notification_permission_request_was_made", true) }
    }

    private class PendingIdsTypeToken : TypeToken<List<String>>()
    private class DownloadedFilesTypeToken : TypeToken<Map<String, DownloadedFile>>()
    private class PendingPlayPurchasesTypeToken : TypeToken<Map<String, PendingPlayPurchase>>()
}
