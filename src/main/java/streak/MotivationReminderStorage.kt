package streak

import app.content.strapi.StorageDataSource
import app.streak.StreakInfo

/**
 * Storage helper over StorageDataSource. kind 0 (the one the streak classes build) keeps the
 * streak.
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
}
