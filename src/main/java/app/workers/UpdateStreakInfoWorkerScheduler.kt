/*
 * Enqueues the streak-info sync; KEEP ignores the request while StreakInfoSync is pending or
 * running, and retries back off exponentially from 10 s.
 */
package app.workers

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.brarivel.service.UpdateStreakInfoWorker
import java.util.concurrent.TimeUnit

class UpdateStreakInfoWorkerScheduler(
    private val workManager: WorkManager
) {
    operator fun invoke() {
        val workRequest = OneTimeWorkRequestBuilder<UpdateStreakInfoWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()
        workManager.enqueueUniqueWork("StreakInfoSync", ExistingWorkPolicy.KEEP, workRequest)
    }
}
