/*
 * Queues one run of UpdateStrapiContentWorker as unique work named StrapiSync, through the
 * multi-process WorkManager.
 */
package app.brarivel.work

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.multiprocess.RemoteWorkManager
import app.brarivel.service.UpdateStrapiContentWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EnqueueStrapiContentUpdate @Inject constructor(
    private val workManager: RemoteWorkManager
) {
    operator fun invoke() {
        val loadRequest = OneTimeWorkRequestBuilder<UpdateStrapiContentWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()
        // Unlike the other enqueuers, this one uses REPLACE, which cancels any pending or running
        // StrapiSync work and queues this request in its place, so each call restarts the sync.
        workManager.enqueueUniqueWork("StrapiSync", ExistingWorkPolicy.REPLACE, loadRequest)
    }
}
