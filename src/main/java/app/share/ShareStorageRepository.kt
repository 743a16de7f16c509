/*
 * Reads and writes streak info through the storage data source. Each call runs on the IO
 * dispatcher, so callers on the main thread aren't blocked by storage access.
 */
package app.share

import app.data.source.GetStreakInfoLambda
import app.data.source.SaveStreakInfoAction
import app.content.strapi.StorageDataSource
import app.streak.StreakInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareStorageRepository(private val storageDataSource: StorageDataSource) {
    suspend fun readData(): StreakInfo = withContext(Dispatchers.IO) {
        GetStreakInfoLambda(storageDataSource).invoke()
    }

    suspend fun writeData(streakInfo: StreakInfo) {
        withContext(Dispatchers.IO) {
            SaveStreakInfoAction(storageDataSource, streakInfo).invoke()
        }
    }
}
