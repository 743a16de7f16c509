/*
 * Caches the meditation of the day by invoking the injected dependency on the IO dispatcher, with
 * retry on failure up to a cap. Each failure is reported through Logger and also recorded to the
 * crash reporter with a path key.
 */
package app.brarivel.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import meditation.CacheMeditationOfTheDayId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class UpdateMeditationOfTheDayWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val cacheMeditationOfTheDayId: CacheMeditationOfTheDayId,
    private val firebaseCrashlytics: FirebaseCrashlytics,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            Logger.log("UpdateMeditationOfTheDayWorker doWork start")
            // The cap check is inside the try, but returning failure throws nothing, so it skips
            // the catch. Counts 0 to 5 run the work, and count 6 gives up.
            if (runAttemptCount > 5) {
                Logger.log("UpdateMeditationOfTheDayWorker max attempts so return failure")
                return Result.failure()
            }
            withContext(Dispatchers.IO) {
                cacheMeditationOfTheDayId()
            }
            Logger.log("UpdateMeditationOfTheDayWorker doWork success")
            Result.success()
        } catch (e: Exception) {
            Logger.report(Exception("Failed to load meditation of the day", e))
            // The key is set before record so the recorded exception carries this path.
            firebaseCrashlytics.setCustomKey("cloud_function_path", "mainTab_dailyPractice")
            firebaseCrashlytics.recordException(e)
            Result.retry()
        }
    }

    /**
     * Implementations supply the cache dependency and crash reporter that the caller never passes.
     */
    interface Factory {
        fun create(
            context: Context,
            workerParams: WorkerParameters,
        ): UpdateMeditationOfTheDayWorker
    }
}
