/*
 * Enqueues the meditation-of-the-day sync; KEEP ignores the request while MeditationOfTheDaySync
 * is pending or running, and retries back off exponentially from 10 s.
 */
package app.workers

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.brarivel.service.UpdateMeditationOfTheDayWorker
import java.util.concurrent.TimeUnit

class MeditationOfTheDayScheduler(
    private val workManager: WorkManager
) {
    operator fun invoke() {
        val workRequest = OneTimeWorkRequestBuilder<UpdateMeditationOfTheDayWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()
        workManager.enqueueUniqueWork("MeditationOfTheDaySync", ExistingWorkPolicy.KEEP, workRequest)
    }
}
