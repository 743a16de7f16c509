/*
 * Copies the ids stored under "listenedIds" in the listened-activity repository into the storage
 * data source as pending ids. Loading runs on the IO dispatcher and saving on Default. Any
 * exception asks WorkManager to retry until the attempt cap.
 */
package app.brarivel.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.downloads.ListenedActivityRepository
import logging.Logger
import app.content.strapi.StorageDataSource

class UpdateListenedIdsWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val storageDataSource: StorageDataSource,
    private val listenedActivityRepository: ListenedActivityRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        Logger.log("UpdateListenedIdsWorker doWork start")
        // runAttemptCount starts at 0, so the body runs at most six times (counts 0 to 5). The
        // seventh run, at count 6, returns failure at once and ends the retries.
        if (runAttemptCount > 5) {
            Logger.log("UpdateListenedIdsWorker max attempts so return failure")
            return Result.failure()
        }
        return try {
            val listenedIds = withContext(Dispatchers.IO) {
                listenedActivityRepository.userRepository.getListField("listenedIds")
            }
            withContext(Dispatchers.Default) {
                storageDataSource.savePendingListenedIds(listenedIds)
            }
            Logger.log("UpdateListenedIdsWorker doWork success")
            Result.success()
        } catch (e: Exception) {
            Logger.report(Exception("Failed to load listened ids", e))
            Result.retry()
        }
    }

    /**
     * Implementations supply the data source and repository, since the caller passes only the
     * context and parameters.
     */
    interface Factory {
        fun create(
            context: Context,
            workerParams: WorkerParameters,
        ): UpdateListenedIdsWorker
    }
}
