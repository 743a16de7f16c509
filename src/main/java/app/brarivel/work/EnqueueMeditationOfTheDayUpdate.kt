/*
 * Queues one run of UpdateMeditationOfTheDayWorker as unique work named MeditationOfTheDaySync,
 * through the multi-process WorkManager.
 */
package app.brarivel.work

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.multiprocess.RemoteWorkManager
import app.brarivel.service.UpdateMeditationOfTheDayWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EnqueueMeditationOfTheDayUpdate @Inject constructor(
    private val workManager: RemoteWorkManager
) {
    operator fun invoke() {
        val workRequest = OneTimeWorkRequestBuilder<UpdateMeditationOfTheDayWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()
        // With KEEP, a new request is discarded while MeditationOfTheDaySync work is still pending
        // or running. Failed runs retry after about 10 s, then 20 s, then 40 s.
        workManager.enqueueUniqueWork(
            "MeditationOfTheDaySync",
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }
}
