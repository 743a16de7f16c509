/*
 * Refreshes the Strapi content cache as a background WorkManager job, retrying when the update
 * throws and returning failure once too many attempts have run. The nested Factory builds workers
 * from a context and WorkManager parameters.
 */
package app.brarivel.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.brarivel.feature.strapi.UpdateStrapiContentCache
import timber.log.Timber

class UpdateStrapiContentWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val updateStrapiContentCache: UpdateStrapiContentCache
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            Timber.e("UpdateStrapiContentWorker doWork start")
            // runAttemptCount starts at zero, so runs 0 through 5 call the update (six tries); the
            // run with count 6 returns failure and is not retried.
            if (runAttemptCount <= 5) {
                updateStrapiContentCache.invoke()
                Timber.e("UpdateStrapiContentWorker doWork success")
                Result.success()
            } else {
                Timber.e("UpdateStrapiContentWorker max attempts so return failure")
                Result.failure()
            }
        } catch (ex: Exception) {
            // Each retry raises runAttemptCount, which is what eventually trips the check above.
            Timber.e(Exception("Failed to load strapi content", ex))
            // Let WorkManager schedule another attempt
            Result.retry()
        }
    }

    interface Factory {
        fun create(context: Context, workerParameters: WorkerParameters): UpdateStrapiContentWorker
    }
}
