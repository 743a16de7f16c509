package streak

import app.common.getLocalTimePref
import app.content.strapi.StorageDataSource
import app.streak.StreakInfo
import kotlinx.datetime.toKotlinLocalTime
import reminders2.MotivationReminder

/**
 * Storage helper over StorageDataSource. kind 0 (the one the streak classes build) keeps the
 * streak; kind 1 (the motivation reminder scheduler's) reads the motivation reminder settings.
 */
class MotivationReminderStorage(
    val storageDataSource: StorageDataSource,
    val kind: Int,
) {

    suspend fun getReminderSettings(): StreakInfo? = storageDataSource.getStreakInfo()

    suspend fun saveStreakInfo(streakInfo: StreakInfo) {
        storageDataSource.saveStreakInfo(streakInfo)
    }

    suspend fun clearStreakInfo() {
        storageDataSource.clearStreakInfo()
    }

    /**
     * Null unless the frequency is above zero and both window times are stored (the scheduler
     * divides the window by the frequency).
     */
    val reminderSettings: MotivationReminder?
        get() {
            val prefs = storageDataSource.prefs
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
}
