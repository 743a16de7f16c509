/*
 * Fetches streak info by invoking the injected dependency on the IO dispatcher. The worker asks
 * WorkManager to retry whenever the fetch throws, and fails for good once the attempt cap is
 * passed.
 */
package app.brarivel.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import streak.StreakDependencies

class UpdateStreakInfoWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val fetchStreakInfo: StreakDependencies
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            Logger.log("UpdateStreakInfoWorker doWork start")
            // Attempts at runAttemptCount 0 through 5 run the fetch. The seventh run, at count 6,
            // returns failure without fetching.
            if (runAttemptCount > 5) {
                Logger.log("UpdateStreakInfoWorker max attempts so return failure")
                return Result.failure()
            }
            withContext(Dispatchers.IO) {
                fetchStreakInfo()
            }
            Logger.log("UpdateStreakInfoWorker doWork success")
            Result.success()
        } catch (e: Exception) {
            Logger.report(Exception("Failed to load streak info", e))
            Result.retry()
        }
    }

    /**
     * Implementations provide the streak dependency alongside the WorkManager arguments.
     */
    interface Factory {
        fun create(
            context: Context,
            workerParams: WorkerParameters
        ): UpdateStreakInfoWorker
    }
}
