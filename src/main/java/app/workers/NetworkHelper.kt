/*
 * Enqueues the listened-ids sync. isUnlimitedLimit asks for an unmetered network; otherwise any
 * connection will do. KEEP ignores the request while ListenedIdsSync is pending or running, and
 * retries back off exponentially from 10 s.
 */
package app.workers

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.brarivel.service.UpdateListenedIdsWorker
import java.util.concurrent.TimeUnit

class NetworkHelper(
    private val workManager: WorkManager
) {
    operator fun invoke(isUnlimitedLimit: Boolean) {
        val networkType = if (isUnlimitedLimit) NetworkType.UNMETERED else NetworkType.CONNECTED
        val loadRequest = OneTimeWorkRequestBuilder<UpdateListenedIdsWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(networkType).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()
        workManager.enqueueUniqueWork("ListenedIdsSync", ExistingWorkPolicy.KEEP, loadRequest)
    }
}
