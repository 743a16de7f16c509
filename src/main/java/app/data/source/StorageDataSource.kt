/*
 * Keeps user state in SharedPreferences: listened ids, downloaded files, the daily reminder,
 * language, onboarding answers and subscription status. Collections are stored as Gson JSON
 * strings, and several values are exposed as flows over preference observers, two of them kept hot
 * as StateFlows in the given scope. Listened ids use a confirmed key and a pending key; the
 * listened-id actions read the pending key through prefs and write it through the internal save
 * methods.
 */
package app.data.source

import android.content.ComponentCallbacks
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.core.content.edit
import app.brarivel.data.model.DownloadedFile
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.reminder.DailyReminder
import app.onboarding.sync.OnboardingQuestionType
import app.onboarding.sync.OnboardingSteps
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import languageswitch.getDeviceLanguage
import languageswitch.normalizeLanguage
import logging.ErrorLogger
import preferences.observeKey
import preferences.observeString
import util.validOrNull
import java.time.Instant

/**
 * prefs and gson are public because the listened-id action classes read and decode the pending key
 * themselves.
 */
class StorageDataSource(
    val prefs: SharedPreferences,
    private val context: Context,
    val gson: Gson,
    private val coroutineScope: CoroutineScope
) {
    // Confirmed listened ids followed by the ones still waiting for confirmation.
    val listenedIdsFlow: Flow<List<String>>
        get() = combine(
            prefs.observeString(PREF_LISTENED_IDS).map { decodeStringList(it) },
            prefs.observeString(PREF_PENDING_LISTENED_IDS).map { decodeStringList(it) }
        ) { confirmed, pending -> confirmed + pending }

    /**
     * Rebuilds the reminder when any of its three keys changes; missing flags read as false and a
     * missing time as null.
     */
    val dailyReminderFlow: Flow<DailyReminder?>
        get() = combine(
            prefs.observeKey(PREF_DAILY_REMINDER_ENABLED) { it.getBoolean(PREF_DAILY_REMINDER_ENABLED, false) },
            prefs.observeKey(PREF_DAILY_REMINDER_ADD_TO_CALENDAR) {
                it.getBoolean(PREF_DAILY_REMINDER_ADD_TO_CALENDAR, false)
            },
            prefs.observeKey(PREF_DAILY_REMINDER_TIME) { it.getString(PREF_DAILY_REMINDER_TIME, null) }
        ) { isEnabled, addToCalendar, time -> DailyReminder(isEnabled, addToCalendar, time) }

    private val ratingsPrefs: SharedPreferences =
        context.getSharedPreferences(RATINGS_PREFS, Context.MODE_PRIVATE)

    /**
     * Returns the downloads index keyed by file id; a missing key or JSON null gives an empty map.
     */
    fun getDownloadedFiles(): Map<String, DownloadedFile> {
        val json = prefs.getString(PREF_DOWNLOADED_FILES, null) ?: return emptyMap()
        return try {
            gson.fromJson<Map<String, DownloadedFile>>(
                json,
                object : TypeToken<Map<String, DownloadedFile>>() {}.type
            ) ?: emptyMap()
        } catch (e: Exception) {
            // Unparsable JSON is reported and treated as an empty index, so the next
            // addDownloadedFiles overwrites it.
            ErrorLogger.report(Exception("Failed to parse downloads index", e))
            emptyMap()
        }
    }

    /**
     * With DROP_OLDEST, tryEmit never fails, and because replay is 0 a signal sent while no one
     * subscribes is dropped.
     */
    private val userSettingsUpdated = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * A value of -1 means no count is stored; the synchronous initial read makes value correct
     * from construction on.
     */
    val userCountOverall = prefs.observeKey(PREF_USER_COUNT_OVERALL) {
        it.getLong(PREF_USER_COUNT_OVERALL, -1L)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = prefs.getLong(PREF_USER_COUNT_OVERALL, -1)
    )

    /**
     * Must stay above languageFlow, since initializers and init blocks run in declaration order
     * and that combine reads it.
     */
    private val deviceLocale = MutableStateFlow(context.getDeviceLanguage())

    init {
        userSettingsUpdated.tryEmit(Unit)
        context.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(config: Configuration) {
                deviceLocale.value = context.getDeviceLanguage()
            }
            override fun onLowMemory() {}
        })
    }

    /**
     * A stored language that passes validOrNull wins, normalized; otherwise the device language is
     * used, so stored null with device de gives de.
     */
    private val languageFlow: StateFlow<String> = combine(
        prefs.observeString(PREF_LANGUAGE),
        deviceLocale
    ) { stored, device -> stored?.validOrNull()?.normalizeLanguage() ?: device }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = resolveLanguage()
    )

    /**
     * Same rule as languageFlow, computed synchronously as its initial value.
     */
    private fun resolveLanguage(): String {
        return getLanguage()?.validOrNull()?.normalizeLanguage()
            ?: context.getDeviceLanguage()
    }

    /**
     * Null when nothing is stored or the name matches no entry, because runCatching absorbs the
     * exception that valueOf throws.
     */
    fun getMeditationGoal(): MeditationGoalAnswer? {
        return prefs.getString(PREF_MEDITATION_GOAL, null)?.let {
            runCatching { MeditationGoalAnswer.valueOf(it) }.getOrNull()
        }
    }

    fun getFirstOnlineTimestamp(): Long? {
        // A value of -1 marks absence; any stored value of 0 or more is returned, 0 included.
        return prefs.getLong(PREF_FIRST_ONLINE_TS, -1L).takeIf { it >= 0 }
    }

    fun setHasAccount(hasAccount: Boolean) {
        prefs.edit { putBoolean(PREF_HAS_ACCOUNT, hasAccount) }
    }

    fun setLanguage(code: String?) {
        // A code rejected by validOrNull is stored as null, which removes the key, so languageFlow
        // follows the device language.
        prefs.edit { putString(PREF_LANGUAGE, code?.validOrNull()) }
    }

    fun markMeditationLongIdSeen(meditationLongId: String) {
        // Writes a new set instead of mutating the one that getStringSet returns; a repeated id
        // leaves it unchanged.
        val seen = prefs.getStringSet(PREF_SEEN_MEDITATION_LONG_IDS, emptySet()) ?: emptySet()
        prefs.edit { putStringSet(PREF_SEEN_MEDITATION_LONG_IDS, seen + meditationLongId) }
    }

    fun getLanguage(): String? {
        return prefs.getString(PREF_LANGUAGE, null)?.validOrNull()
    }

    fun getOnboardingAnswers(): Map<String, String> {
        // Reads each question type's answer from onboarding_question_ plus its key; types with no
        // stored answer are left out.
        val answers = OnboardingQuestionType.entries.mapNotNull { questionType ->
            prefs.getString("onboarding_question_" + questionType.key, null)?.let { questionType to it }
        }.toMap()
        // personalGoal is present only when a goal is stored; answer entries that share its key
        // would replace it.
        val goal = getMeditationGoal()?.let { mapOf("personalGoal" to it.camelCase) } ?: emptyMap()
        return goal + answers
            .filterKeys { it !in OnboardingSteps.skippedQuestionTypes }
            .mapKeys { it.key.key }
    }

    fun setOnboardingCompleted() {
        prefs.edit { putBoolean(PREF_ONBOARDING_COMPLETED, true) }
    }

    /**
     * Null input or JSON null yields an empty list; malformed JSON is not caught here.
     */
    fun decodeStringList(json: String?): List<String> {
        if (json != null) {
            val list: List<String>? = gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
            if (list != null) return list
        }
        return emptyList()
    }

    fun addDownloadedFiles(files: List<DownloadedFile>) {
        if (files.isEmpty()) return
        // Later entries win: a file whose fileId is already stored replaces its record, and within
        // files the last duplicate wins.
        val merged = getDownloadedFiles() + files.associateBy { it.fileId }
        prefs.edit { putString(PREF_DOWNLOADED_FILES, gson.toJson(merged)) }
        userSettingsUpdated.tryEmit(Unit)
    }

    /**
     * Replaces the whole pending list; each action reads it, changes it and passes the full list
     * back.
     */
    internal suspend fun savePendingListenedIds(ids: List<String>) {
        withContext(Dispatchers.Default) {
            prefs.edit { putString(PREF_PENDING_LISTENED_IDS, gson.toJson(ids)) }
        }
    }

    internal fun saveListenedIds(ids: List<String>) {
        val listened = decodeStringList(prefs.getString(PREF_LISTENED_IDS, null))
        // Appends and keeps first occurrences: confirmed [a, b] plus [b, c] saves [a, b, c].
        prefs.edit { putString(PREF_LISTENED_IDS, gson.toJson((listened + ids).distinct())) }
    }

    suspend fun setDailyReminder(reminder: DailyReminder) {
        withContext(Dispatchers.IO) {
            // All three keys go in one edit and are applied together; a null time removes the time
            // key.
            prefs.edit {
                putBoolean(PREF_DAILY_REMINDER_ENABLED, reminder.isEnabled)
                putBoolean(PREF_DAILY_REMINDER_ADD_TO_CALENDAR, reminder.addToCalendar)
                putString(PREF_DAILY_REMINDER_TIME, reminder.time)
            }
        }
    }

    suspend fun setFirstOnlineTimestamp(instant: Instant) {
        withContext(Dispatchers.IO) {
            prefs.edit { putLong(PREF_FIRST_ONLINE_TS, instant.toEpochMilli()) }
        }
    }

    suspend fun clearListenedIds() {
        withContext(Dispatchers.Default) {
            prefs.edit {
                remove(PREF_LISTENED_IDS)
                remove(PREF_PENDING_LISTENED_IDS)
            }
        }
    }

    suspend fun updateSubscriptionsStatus(functions: FirebaseFunctions): FirebaseFunctions.SubscriptionStatusDto {
        val dto = functions.subscriptions.getStatus()
        ErrorLogger.log("updateSubscriptionsStatus $dto")
        // apply writes asynchronously, so the dto is returned without waiting for the disk write.
        prefs.edit().putString(PREF_SUBSCRIPTION_STATUS, gson.toJson(dto)).apply()
        return dto
    }
}

private const val RATINGS_PREFS = "ratings"

private const val PREF_DOWNLOADED_FILES = "downloaded_files"
private const val PREF_USER_COUNT_OVERALL = "user_count_overall"
private const val PREF_LANGUAGE = "language"
private const val PREF_LISTENED_IDS = "listened_ids"
internal const val PREF_PENDING_LISTENED_IDS = "pending_listened_ids"
private const val PREF_SEEN_MEDITATION_LONG_IDS = "seen_meditation_long_ids"
private const val PREF_ONBOARDING_COMPLETED = "onboardingCompleted"
private const val PREF_DAILY_REMINDER_ENABLED = "daily_reminder_is_enabled"
private const val PREF_DAILY_REMINDER_ADD_TO_CALENDAR = "daily_reminder_add_to_calendar"
private const val PREF_DAILY_REMINDER_TIME = "daily_reminder_time"
private const val PREF_SUBSCRIPTION_STATUS = "subscription_status_v2"

private const val PREF_MEDITATION_GOAL = "goal"
private const val PREF_FIRST_ONLINE_TS = "first_online_timestamp"
private const val PREF_HAS_ACCOUNT = "has_account"
