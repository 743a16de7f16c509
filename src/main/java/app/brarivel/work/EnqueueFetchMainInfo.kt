/*
 * Queues one run of UpdateMainInfoWorker as unique work named UpdateMainInfoWorker, through the
 * multi-process WorkManager.
 */
package app.brarivel.work

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.multiprocess.RemoteWorkManager
import app.brarivel.service.UpdateMainInfoWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EnqueueFetchMainInfo @Inject constructor(
    private val workManager: RemoteWorkManager,
) {
    operator fun invoke() {
        val loadRequest = OneTimeWorkRequestBuilder<UpdateMainInfoWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()
        // With KEEP, a call is ignored while an earlier run is still pending or running. Retries
        // wait about 10 s, then 20 s, then 40 s, and so on.
        workManager.enqueueUniqueWork("UpdateMainInfoWorker", ExistingWorkPolicy.KEEP, loadRequest)
    }
}
