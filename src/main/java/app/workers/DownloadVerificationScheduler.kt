/*
 * Enqueues the check of completed downloads; KEEP ignores the request while VerifyDownloads is
 * pending or running, and retries back off exponentially from 10 s.
 */
package app.workers

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.brarivel.service.VerifyDownloadsWorker
import java.util.concurrent.TimeUnit

class DownloadVerificationScheduler(
    private val workManager: WorkManager
) {
    fun enqueue() {
        val workRequest = OneTimeWorkRequestBuilder<VerifyDownloadsWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()
        workManager.enqueueUniqueWork("VerifyDownloads", ExistingWorkPolicy.KEEP, workRequest)
    }
}
