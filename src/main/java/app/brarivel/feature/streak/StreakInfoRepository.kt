/*
 * Reads, saves and clears the locally stored streak record by passing each call to the storage
 * data source. A null from getInfo is treated by callers as no record.
 */
package app.brarivel.feature.streak

import app.brarivel.data.datasource.StorageDataSource
import javax.inject.Inject

class StreakInfoRepository @Inject constructor(
    private val storageDataSource: StorageDataSource,
) {

    suspend fun clearInfo() {
        storageDataSource.clearStreakInfo()
    }

    suspend fun getInfo(): StreakInfo? {
        return storageDataSource.getStreakInfo()
    }

    suspend fun saveInfo(streakInfo: StreakInfo) {
        storageDataSource.saveStreakInfo(streakInfo)
    }
}
